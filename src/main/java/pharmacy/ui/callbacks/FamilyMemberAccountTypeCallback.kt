/*
 * Saves the chosen account type on the fragment under the key DRX_ACCOUNT_TYPE, then pops back to
 * the start destination.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAccountSelectionFragment

class FamilyMemberAccountTypeCallback(private val fragment: FamilyMemberAccountSelectionFragment) :
    (DRxAccountType) -> Unit {
    override fun invoke(accountType: DRxAccountType) {
        // The value is saved before the pop, so it is already set when this screen is left.
        fragment.setSavedValue(accountType, "DRX_ACCOUNT_TYPE")
        fragment.popToStartDestination()
    }
}
