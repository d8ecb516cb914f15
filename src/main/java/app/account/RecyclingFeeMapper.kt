package app.account

import app.webview.ActionResolver
import app.webview.ActionType

internal class RecyclingFeeMapper(
  private val actionResolver: ActionResolver
) :
    (Unit) -> Any {

  /**
   * Resolves the RECYCLING_FEE action again on each emission. The result is typed only as Any.
   */
  override fun invoke(p1: Unit): Any =
      actionResolver.resolve(ActionType.RECYCLING_FEE)
}
