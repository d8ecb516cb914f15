/*
 * Callback that passes each new list of selectable accounts to the submitList method of the
 * account selection screen's adapter.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAccountSelectionFragment

class FamilyMemberAccountListLambda(private val fragment: FamilyMemberAccountSelectionFragment) : Function1<List<SelectableAccountViewModel>, Unit> {
    override fun invoke(list: List<SelectableAccountViewModel>) {
        fragment.accountAdapter.submitList(list)
    }
}
