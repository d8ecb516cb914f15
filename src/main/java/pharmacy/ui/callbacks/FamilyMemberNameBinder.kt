/*
 * Writes a given string into the name field of the family-member add-account screen, replacing the
 * field's current text.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountStepOneFragment

class FamilyMemberNameBinder(private val fragment: FamilyMemberAddAccountStepOneFragment) :
    (String) -> Unit {
    override fun invoke(text: String) {
        fragment.binding.nameField.setText(text)
    }
}
