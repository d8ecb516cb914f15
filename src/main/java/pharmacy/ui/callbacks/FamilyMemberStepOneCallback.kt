/*
 * Each invocation asks the family-member step-one fragment to dial for help, always passing the
 * fixed value 1.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

class FamilyMemberStepOneCallback(private val fragment: FamilyMemberAddAccountStepOneFragment) : () -> Unit {
    override fun invoke() {
        fragment.dialCallForHelp(1)
    }
}
