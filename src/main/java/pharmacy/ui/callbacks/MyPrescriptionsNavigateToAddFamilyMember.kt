/*
 * Unit callback that ignores its argument and moves the prescriptions fragment's main tab to the
 * first add-family-member account step.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.MyPrescriptionsFragment

class MyPrescriptionsNavigateToAddFamilyMember(private val fragment: MyPrescriptionsFragment) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        fragment.navigateMainTab(R.id.familyMemberAddAccountStepOneFragment)
    }
}
