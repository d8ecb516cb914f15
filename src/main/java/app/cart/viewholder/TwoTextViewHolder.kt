/*
 * Shows a CellTextWithStatus row as two lines, its text in the title and its status in the
 * subtitle; other row types change nothing.
 */
package app.cart.viewholder

import account.ui.handlers.AccountListRow
import app.ui.binding.TwoLineLayoutBinding

class TwoTextViewHolder(val binding: TwoLineLayoutBinding) : BaseAccountListViewHolder(binding.root) {

    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.CellTextWithStatus)?.let {
            binding.titleText.setText(it.text)
            binding.subtitleText.text = it.status
        }
    }
}
