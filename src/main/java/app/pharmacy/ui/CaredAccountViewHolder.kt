/*
 * Fills a radio-style account row for a cared-for person. The parent binding runs first, and only
 * CaredPersonAccount items then get the cared-account label, full name and initials built from the
 * item's first and last name.
 */
package app.pharmacy.ui

import app.interop.buildUserFullName
import app.interop.buildUserInitials
import app.ui.binding.FamilyMemberItemBinding
import com.allelin.shoppersdrugmart.R
import pharmacy.autopay.DRxUserName
import pharmacy.autopay.PharmacyListItem

class CaredAccountViewHolder(
    binding: FamilyMemberItemBinding,
    onItemClick: (PharmacyListItem) -> Unit
) : RadioAccountViewHolder(binding, onItemClick) {

    override fun bind(item: PharmacyListItem) {
        // The shared RadioAccountViewHolder binding runs before the cared-account texts, so those
        // texts are the last ones written to these views.
        super.bind(item)
        if (item is PharmacyListItem.AccountItem.CaredPersonAccount) {
            with(binding) {
                familyMemberTv.text =
                    itemView.context.getString(R.string.family_members_select_account_cared_account)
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
