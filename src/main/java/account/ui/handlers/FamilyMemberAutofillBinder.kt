/*
 * Writes the family-member autofill copy with the member's name in place, but only when the
 * account it is given is a family-member account.
 */
package account.ui.handlers

import android.view.View
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

class FamilyMemberAutofillBinder(private val view: View, private val fragment: PharmacyAccountFragment) : (Any?) -> Unit {

    override fun invoke(param: Any?) {

        // The param is expected to be a Pair of the account type and the display name; anything
        // that is not a Pair makes the cast throw.
        val (drxAccount, familyMemberName) = param as Pair<DRxAccountType, String>

        // For any other account type the text is not touched, so whatever it showed before stays
        // on screen.
        if (drxAccount is DRxAccountType.FamilyMemberAccount) {
            val itemText = fragment.binding.autofillCopyText
            // Fills the name placeholder of the copy and applies the bold style
            itemText.text = androidx.collection.e_2.m(
                fragment.getString(R.string.family_members_account_settings_autofill_copy),
                Replacement(
                    view.context.getString(R.string.key_name),
                    familyMemberName,
                ),
                Style(
                    fragment.getString(R.string.key_bold),
                    SpanAttributes(
                        customStyling = listOf(CustomTypefaceSpan.BoldSpanFactory.createBold()),
                    ),
                ),
            )
        }
    }
}
