/*
 * Ignores its Unit argument and makes the fragment navigate its main tab to the family-member
 * add-account step-one destination.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment

class ManageFamilyMembersAddNavigation(private val fragment: ManageFamilyMembersFragment) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        fragment.navigateMainTab(R.id.familyMemberAddAccountStepOneFragment)
    }
}
