/*
 * Shows the invite count header for InvitesCountItem items; other items leave the divider text
 * unchanged.
 */
package app.pharmacy.ui

import android.widget.TextView
import androidx.collection.e_2
import app.context.Replacement
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberInvitesCountBinding
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.FamilyMemberItem

class InviteHeaderViewHolder(
    val binding: ListItemFamilyMemberInvitesCountBinding
) : BaseBannerViewHolder(binding.root) {

    /**
     * The header template and a Replacement pairing the key_count string with invitesCount are
     * passed to e_2.m, and the result becomes the divider's text.
     */
    override fun bind(item: FamilyMemberItem) {
        (item as? FamilyMemberItem.InvitesCountItem)?.also {
            (binding.divider as TextView).text =
                e_2.m(
                    itemView.context.getString(R.string.family_members_invite_count_header),
                    Replacement(itemView.context.getString(R.string.key_count), it.invitesCount)
                )
        }
    }
}
