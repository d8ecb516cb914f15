/*
 * Ignores its Unit argument and calls showUnableToVerifyDialog on the fallback fragment class,
 * passing the held fragment, on every invocation.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyVerificationStepTwoFallbackFragment

class FallbackVerificationHandler(val fragment: PharmacyVerificationStepTwoFallbackFragment) :
    Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        PharmacyVerificationStepTwoFallbackFragment.showUnableToVerifyDialog(fragment)
    }
}
