/*
 * Shows a PageTitle row's text in the label; other row types are ignored, so the label keeps its
 * previous text.
 */
package app.cart.viewholder

import account.ui.handlers.AccountListRow
import app.ui.binding.LabelRootBinding

class TextViewHolder(val binding: LabelRootBinding) : BaseAccountListViewHolder(binding.rootLayout) {

    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.PageTitle)?.let {
            binding.textView.setText(it.text)
        }
    }
}
