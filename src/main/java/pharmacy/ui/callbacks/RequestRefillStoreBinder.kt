/*
 * Fills the refill confirmation screen from RefillConfirmationData. applySpans gets the store
 * address view with Replacement pairs, each joining a key string resource to the store's name or
 * number. The estimated pickup date is set as plain text.
 */
package pharmacy.ui.callbacks

import app.context.Replacement
import app.ui.animation.TextAnimations
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.RequestRefillConfirmationFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData

class RequestRefillStoreBinder(private val fragment: RequestRefillConfirmationFragment) : (RefillConfirmationData) -> Unit {
    override fun invoke(it: RefillConfirmationData) {
        with(it) {
            val storeText = fragment.binding.storeAddressTextView
            TextAnimations.applySpans(storeText,
                    Replacement(fragment.getString(R.string.key_storeName), store.name),
                    Replacement(fragment.getString(R.string.key_storeNumber), store.number)
            )
            fragment.binding.pickupDateTextView.text = estimatedPickupDate
        }
    }
}
