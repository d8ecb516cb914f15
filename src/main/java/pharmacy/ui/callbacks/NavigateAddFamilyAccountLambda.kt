package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAccountSelectionFragment

/** Navigates to the first step of adding a family member account. */
internal class NavigateAddFamilyAccountLambda(private val fragment: FamilyMemberAccountSelectionFragment) : (Unit) -> Unit {
    override operator fun invoke(unit: Unit) {
        // Goes to a destination id, not an action id, and passes no arguments.
        fragment.navigateMainTab(R.id.familyMemberAddAccountStepOneFragment)
    }
}
