/*
 * DiffUtil callback that leaves both the identity check and the content check for AccountItem to
 * the new item's isItemSame and isContentSame, each given the old item.
 */
package app.account.validation

import androidx.recyclerview.widget.DiffUtil
import app.account.list.AccountItem

class ItemDiffCallback : DiffUtil.ItemCallback<AccountItem>() {

    override fun areItemsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean = newItem.isItemSame(oldItem)
    override fun areContentsTheSame(oldItem: AccountItem, newItem: AccountItem): Boolean = newItem.isContentSame(oldItem)
}
