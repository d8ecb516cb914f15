/*
 * Binds a pair of text and flag to the email row of the pharmacy account screen. The text fills
 * the field and its accessibility description. The flag switches the row between a locked look and
 * an editable one.
 */
package account.ui.handlers

import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.ui.PharmacyAccountFragment

class PharmacyAccountBinder(
    private val view: View,
    private val fragment: PharmacyAccountFragment
) : (Pair<String?, Boolean>) -> Unit {
    override fun invoke(input: Pair<String?, Boolean>) {
        val (phoneNumber, isEnabled) = input

        // A null first value leaves the field empty.
        fragment.binding.email.text = phoneNumber
        fragment.binding.emailCell.contentDescription = phoneNumber

        // True makes the row unclickable, gives it a flat uneditable colour and hides the arrow.
        // False restores clickability, the cell drawable and the arrow.
        if (isEnabled) {
            fragment.binding.emailCell.isClickable = false
            fragment.binding.emailCell.setBackgroundColor(
                view.context.getColor(R.color.uneditable_field_background)
            )
            fragment.binding.emailArrow.visibility = View.GONE
        } else {
            fragment.binding.emailCell.isClickable = true
            fragment.binding.emailCell.background = view.context.getDrawable(R.drawable.bg_separated_cell)
            fragment.binding.emailArrow.visibility = View.VISIBLE
        }

        // The subtitle follows the same flag: it is hidden when locked and shown when editable.
        fragment.binding.emailSubtitle.visibility = if (isEnabled) View.GONE else View.VISIBLE
    }
}
