/*
 * Callback that ignores its Unit argument and finishes the activity hosting the confirmation
 * fragment; requireActivity throws if the fragment is detached.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountConfirmationFragment
import kotlin.jvm.internal.Lambda

internal class FamilyMemberConfirmationFinishAction(
    private val fragment: FamilyMemberAddAccountConfirmationFragment
) : Lambda<Unit>(1), (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        fragment.requireActivity().finish()
    }
}
