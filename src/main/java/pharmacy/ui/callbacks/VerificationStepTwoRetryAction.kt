package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

/**
 * The call button of the patient-not-found dialog: it dials the pharmacy.
 */
class VerificationStepTwoRetryAction(private val fragment: PharmacyVerificationStepTwoFallbackFragment) :
    Function0<Unit> {
    override fun invoke() {
        fragment.callPharmacy()
    }
}
