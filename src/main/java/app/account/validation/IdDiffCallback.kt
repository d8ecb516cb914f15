/*
 * Diffs AccountListRow items for a RecyclerView: two rows count as the same item when their
 * viewType matches, and as unchanged when they are equal.
 */
package app.account.validation

import account.ui.handlers.AccountListRow
import androidx.recyclerview.widget.DiffUtil

class IdDiffCallback : DiffUtil.ItemCallback<AccountListRow>() {

    override fun areItemsTheSame(oldItem: AccountListRow, newItem: AccountListRow): Boolean = oldItem.viewType == newItem.viewType
    override fun areContentsTheSame(oldItem: AccountListRow, newItem: AccountListRow): Boolean = newItem == oldItem
}
