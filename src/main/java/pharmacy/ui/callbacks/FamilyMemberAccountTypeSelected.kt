/*
 * Handles a chosen family member account type in two steps: it first switches the bottom
 * navigation to the Account tab, then navigates with a pharmacy account action for that type.
 */
package pharmacy.ui.callbacks

import account.ui.handlers.PharmacyAccountNavAction
import com.allelin.shoppersdrugmart.app.ui.model.Tab
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment

class FamilyMemberAccountTypeSelected(private val fragment: ManageFamilyMembersFragment): Function1<DRxAccountType, Unit> {
    override fun invoke(accountType: DRxAccountType) {
        fragment.selectBottomTab(Tab.Account.tabFragmentId)
        fragment.navigate(PharmacyAccountNavAction(accountType))
    }
}
