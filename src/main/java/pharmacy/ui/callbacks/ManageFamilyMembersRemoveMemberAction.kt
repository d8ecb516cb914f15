/*
 * No-argument callback bound to one member name at construction; each call emits that same name on
 * removeConfirmationDialogClicked.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.ManageFamilyMembersFragment

class ManageFamilyMembersRemoveMemberAction(private val fragment: ManageFamilyMembersFragment, private val name: String) : Function0<Unit> {
    override fun invoke() {
        fragment.familyMemberViewModel.clickSignal.removeConfirmationDialogClicked.emit(name)
    }
}
