/*
 * Forwards each clicked PharmacyListItem to the itemClicked input of the fragment's member view
 * model.
 */
package pharmacy.ui.callbacks

import app.pharmacy.refill.AccountsViewModel
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAccountSelectionFragment
import kotlin.jvm.internal.Lambda
import pharmacy.autopay.PharmacyListItem

internal class FamilyMemberAccountSelectionHandler(
    private val f: FamilyMemberAccountSelectionFragment
) : Lambda<Unit>(1), Function1<PharmacyListItem, Unit> {
    /**
     * The cast throws if accountState holds anything other than an Inputs instance, null included.
     */
    override fun invoke(data: PharmacyListItem) {
        (f.memberViewModel.accountState.value as AccountsViewModel.Inputs).itemClicked.emit(data)
    }
}
