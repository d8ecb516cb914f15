/*
 * Puts a family member's name into the confirmation title by applying a replacement to the title
 * text view.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.ui.FamilyMemberAddAccountConfirmationFragment
import app.context.Replacement
import app.ui.animation.TextAnimations.applySpans

class FamilyMemberNameObserver(
    private val fragment: FamilyMemberAddAccountConfirmationFragment
) : (String) -> Unit {

    override fun invoke(familyMemberName: String) {
        val titleTextView = fragment.binding.titleTextView
        // The key to replace is read from the key_name resource and paired with the incoming name;
        // requireContext throws if the fragment is detached.
        val replacement =
            Replacement(fragment.requireContext().getString(R.string.key_name), familyMemberName)
        applySpans(titleTextView, replacement)
    }
}
