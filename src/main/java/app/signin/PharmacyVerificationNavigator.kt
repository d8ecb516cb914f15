/*
 * Ignores its Unit argument and opens the pharmacy verification consolidation step-one screen in
 * the main tab.
 */
package app.signin

import com.allelin.shoppersdrugmart.R

class PharmacyVerificationNavigator(
    val owner: CredentialFragment
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        owner.navigateMainTab(R.id.pharmacyVerificationStepOneConsolidationFragment)
    }
}
