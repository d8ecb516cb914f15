/*
 * Sets the confirmation title to a fixed fallback string whenever a name value arrives.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountConfirmationFragment

class FamilyMemberFallbackTitleObserver(
    private val fragment: FamilyMemberAddAccountConfirmationFragment
) : (String) -> Unit {

    /**
     * The name parameter is ignored, so every value, empty or not, produces the same title.
     */
    override fun invoke(familyMemberName: String) {
        fragment.binding.titleTextView.setText(R.string.family_member_add_account_confirmation_fallback_title)
    }
}
