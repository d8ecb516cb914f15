/*
 * Loads the shop page layout and, on success, publishes its checkout confirmation ad banner
 * components to the view model's banner value.
 */
package app.productlist

import app.model.Result
import com.allelin.shoppersdrugmart.app.network.models.SduiViewResponse

suspend fun updateAdBanner(viewModel: OrderConfirmationViewModel) {
    when (val result = viewModel.paymentRepository.getSdmAppShopPage()) {
        is Result.Success<*> -> {
            result.data?.let {
                (it as SduiViewResponse).layout?.sections?.checkoutConfirmationAdBanner?.components?.let { list ->
                    if (list.isNotEmpty()) {
                        viewModel.bannerLazy.value.value = list
                    }
                }
            }
        }
        else -> {}
    }
}
