/*
 * Shows a CellText row's text in the title view; rows of any other type leave the view unchanged.
 */
package app.cart.viewholder

import account.ui.handlers.AccountListRow
import app.ui.binding.TitleLayoutBinding

class SingleTextViewHolder(val binding: TitleLayoutBinding) : BaseAccountListViewHolder(binding.root) {

    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.CellText)?.let {
            binding.titleText.setText(it.text)
        }
    }
}
