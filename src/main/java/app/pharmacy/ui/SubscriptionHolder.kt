/*
 * Binds a family member card showing the member's full name and initials, both built from first
 * and last name. Three click targets each use state saved by the last `bind`. The card sends the
 * care member id, and the row and learn-more button send the whole member item. Taps before any
 * member is bound do nothing.
 */
package app.pharmacy.ui

import app.interop.buildUserFullName
import app.interop.buildUserInitials
import pharmacy.autopay.DRxUserName
import pharmacy.autopay.FamilyMemberItem
import com.allelin.shoppersdrugmart.databinding.ListItemFamilyMemberAccountsBinding
class SubscriptionHolder(val binding: ListItemFamilyMemberAccountsBinding,
                         onOptionClick: (String) -> Unit,
                         onClick: (FamilyMemberItem.MemberItem) -> Unit,
                         onLearnMoreClick: (FamilyMemberItem.MemberItem) -> Unit
) : BaseBannerViewHolder(binding.root) {
/**
 * Set to `careMemberId` in `bind`; the card's click callback receives this id.
 */
var selectedId: String?=null
    var item: FamilyMemberItem.MemberItem?=null
    init {
        binding.card.setOnClickListener {
            selectedId?.let { onOptionClick(it) }
        }
        binding.clickable.setOnClickListener { item?.let { onClick(it) } }
        binding.learnMoreButton.setOnClickListener { item?.let { onLearnMoreClick(it) } }
    }

    override fun bind(item: FamilyMemberItem) {
        // Non-member items leave both saved fields, and so the click targets, pointing at the
        // previous member.
        if (item !is FamilyMemberItem.MemberItem) return

        selectedId = item.careMemberId
        this.item = item

        binding.also {
            it.nameText.text = buildUserFullName(DRxUserName(item.memberFirstName, item.memberLastName), itemView.context)
            it.initialsText.text = buildUserInitials(DRxUserName(item.memberFirstName, item.memberLastName), itemView.context)
        }
    }

}
