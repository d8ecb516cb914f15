package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

/**
 * The ok action of the patient-not-found dialog; it always retries with 1.
 */
class VerificationStepTwoRetryAction(private val fragment: PharmacyVerificationStepTwoFallbackFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.retry(1)
    }
}
