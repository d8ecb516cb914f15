package pharmacy.ui.callbacks

import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoSearchFragment

/**
 * Enables the submit button of [PharmacyVerificationStepTwoSearchFragment] once a value is present,
 * and passes the value on unchanged.
 *
 * @param fragment The fragment whose submit button is enabled.
 */
class PharmacySearchEnableObserver(
    private val fragment: PharmacyVerificationStepTwoSearchFragment
) : (Option<String>) -> Option<String> {

    /**
     * Only ever enables the button: a later None leaves it enabled. The value is returned
     * unchanged so the call can sit inside a chain.
     */
    override fun invoke(valid: Option<String>): Option<String> {
        if (valid is Option.Some) {
            fragment.binding.submitButton.isEnabled = true
        }
        return valid
    }
}
