package pharmacy.ui.callbacks

import app.interop.setVisibleOrGone
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepOneConsolidationFragment

/** Clears the phone number focus and shows or hides the phone number views; returns the given visibility. */
internal class PhoneNumberVisibilityLambda(private val fragment: PharmacyVerificationStepOneConsolidationFragment) : (Boolean) -> Boolean {
    override operator fun invoke(isVisible: Boolean) : Boolean {
        // Focus is cleared first so the input does not keep focus while it is hidden.
        fragment.binding.phoneNumberTextInput.clearFocus()
        fragment.binding.textMessageTv.setVisibleOrGone(isVisible)
        fragment.binding.phoneNumberRequiredTv.setVisibleOrGone(isVisible)
        fragment.binding.phoneNumberTextInput.setVisibleOrGone(isVisible)
        // The given value is returned unchanged, so the caller can use it directly.
        return isVisible
    }
}
