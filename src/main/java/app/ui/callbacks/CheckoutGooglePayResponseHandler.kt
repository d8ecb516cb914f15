/*
 * Forwards a Google Pay response to the checkout view model's output, then posts Option.None to
 * the response sink of the lazily held client. The view model always receives the response before
 * the sink is reset.
 */
package app.ui.callbacks

import app.activityresult.GooglePayViewModel
import app.di5.Option
import com.allelin.shoppersdrugmart.shop.model.network.GooglePayResponse
import com.allelin.shoppersdrugmart.shop.ui.viewcontroller.CheckoutStepThreeFragment

class CheckoutGooglePayResponseHandler(private val fragment: CheckoutStepThreeFragment) : (GooglePayResponse) -> Unit {
    override fun invoke(response: GooglePayResponse) {
        fragment.viewModel.outputs.googlePayResponse.post(response)
        // Reading the lazy value creates the client on first access if it does not exist yet.
        fragment.googlePayClientLazy.value.responseSink.setGooglePayResponse.post(Option.None)
    }
}
