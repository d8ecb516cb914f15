/*
 * Resolves the recycling fee action through the eligibility repository into the WebViewData to
 * open; the Unit argument is ignored.
 */
package app.productlist

import app.webview.ActionType
import com.allelin.shoppersdrugmart.app.ui.navigation.WebViewData

class RecyclingFeeAction(private val viewModel: PaymentController) :
    (Unit) -> WebViewData {
    override operator fun invoke(unit: Unit): WebViewData =
        viewModel.eligibilityRepository.resolve(ActionType.RECYCLING_FEE)
}
