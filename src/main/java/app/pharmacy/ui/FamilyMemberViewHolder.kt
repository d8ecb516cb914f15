/*
 * Shows one family member invite. Bind fills the name, initials and both status texts from an
 * InviteItem. Init wires a single click listener on the card view that calls onClick with Unit, so
 * the callback receives no item data.
 */
package app.pharmacy.ui

import android.widget.TextView
import app.interop.buildUserFullName
import app.interop.buildUserInitials
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberInvitesBinding
import com.google.android.material.card.MaterialCardView
import pharmacy.autopay.DRxUserName
import pharmacy.autopay.FamilyMemberItem

class FamilyMemberViewHolder(
    val binding: ListItemFamilyMemberInvitesBinding,
    val onClick: (Unit) -> Unit
    ) : BaseBannerViewHolder(binding.rootCard as MaterialCardView) {

    override fun bind(item: FamilyMemberItem) {
        (item as? FamilyMemberItem.InviteItem)?.also {
            with(binding) {
                binding.nameText.text =
                    buildUserFullName(
                        DRxUserName(it.memberFirstName, it.memberLastName),
                        itemView.context
                    )
                inviteStatusText.text = it.inviteStatusText
                initialsText.text = buildUserInitials(
                        DRxUserName(it.memberFirstName, it.memberLastName), itemView.context)
                (inviteStatus as TextView).text = it.inviteStatus
            }
        }
    }

    init {
        (binding.cardView as MaterialCardView).setOnClickListener {
            onClick(Unit)
        }
    }
}
