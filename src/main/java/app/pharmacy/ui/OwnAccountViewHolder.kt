/*
 * Fills a radio-style account row for the MainAccount item. After the shared parent binding, it
 * sets the own-account label, the full name and the initials built from the item's first and last
 * name.
 */
package app.pharmacy.ui

import app.interop.buildUserFullName
import app.interop.buildUserInitials
import app.ui.binding.FamilyMemberItemBinding
import app.ui.helpers.formatItemText
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.DRxUserName
import pharmacy.autopay.PharmacyListItem

class OwnAccountViewHolder(
    binding: FamilyMemberItemBinding,
    onItemClick: (PharmacyListItem) -> Unit
) : RadioAccountViewHolder(binding, onItemClick) {

    override fun bind(item: PharmacyListItem) {
        // The parent binding runs first, so these three texts are written after it; items that are
        // not MainAccount get only the parent binding.
        super.bind(item)
        if (item is PharmacyListItem.AccountItem.MainAccount) {
            with(binding) {
                familyMemberTv.text =
                    formatItemText(R.string.family_members_select_account_own_account)
                nameTextView.text =
                    buildUserFullName(
                        DRxUserName(item.firstName, item.lastName),
                        itemView.context
                    )
                initialsTv.text =
                    buildUserInitials(
                        DRxUserName(item.firstName, item.lastName), itemView.context)
            }
        }
    }
}
