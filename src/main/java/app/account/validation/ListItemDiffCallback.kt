/*
 * DiffUtil callback for AccountListItem that asks the old item, given the new one, whether it is
 * the same item and whether its contents match.
 */
package app.account.validation

import androidx.recyclerview.widget.DiffUtil
import app.accountlist.AccountListItem

class ListItemDiffCallback : DiffUtil.ItemCallback<AccountListItem>() {
    override fun areItemsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean = oldItem.isItemTheSame(newItem)
    override fun areContentsTheSame(oldItem: AccountListItem, newItem: AccountListItem): Boolean = oldItem.areContentsTheSame(newItem)
}
