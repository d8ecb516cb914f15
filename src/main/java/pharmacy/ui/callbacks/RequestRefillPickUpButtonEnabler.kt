package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment

/**
 * Callback that sets whether the button on the Request Refill Pick-Up page is enabled
 */
internal class RequestRefillPickUpButtonEnabler(private val fragment: PharmacyRequestRefillPickUpFragment) : ((Boolean) -> Unit) {
    override fun invoke(value: Boolean) {
        // When the binding is null, the value is dropped without any error.
        fragment.binding?.imageTitle.apply {
            this?.isEnabled = value
        }
    }

}
