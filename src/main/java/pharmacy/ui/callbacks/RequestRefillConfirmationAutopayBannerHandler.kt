/*
 * Shows the autopay-registered banner on the refill confirmation screen when given true, and hides
 * it as gone when given false.
 */
package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment

class RequestRefillConfirmationAutopayBannerHandler(private val fragment: RequestRefillConfirmationFragment) :
    (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        fragment.binding.let {
            setVisibleOrGone(it.autopayRegisteredBanner, value)
        }
    }
}
