/*
 * Each Unit emission shows the unable-to-verify dialog by passing this fragment to the fragment
 * class's showUnableToVerifyDialog.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class PharmacyFallbackStepTwoHandler(private val fragment: PharmacyVerificationStepTwoFallbackFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unableToVerify: Unit) =
        PharmacyVerificationStepTwoFallbackFragment.showUnableToVerifyDialog(fragment)
}
