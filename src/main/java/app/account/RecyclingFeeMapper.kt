package app.account

import app.webview.ActionResolver
import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

internal class RecyclingFeeMapper(
  private val actionResolver: ActionResolver
) :
    (Unit) -> WebViewData {

  /**
   * Resolves the RECYCLING_FEE action again on each emission.
   */
  override fun invoke(p1: Unit): WebViewData =
      actionResolver.resolve(ActionType.RECYCLING_FEE)
}
