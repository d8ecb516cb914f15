package app.cart.viewholder

import account.ui.handlers.AccountListRow
import app.ui.binding.LabelBinding2

class TextViewHolder(val binding: LabelBinding2) : BaseAccountListViewHolder(binding.rootLayout) {

    /**
     * Rows other than PageTitle leave the text unchanged.
     */
    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.PageTitle)?.let {
            binding.textView.setText(it.text)
        }
    }
}
