/*
 * Shows a SectionHeader row's text in the label; any other row type leaves the label unchanged.
 */
package app.cart.viewholder

import account.ui.handlers.AccountListRow
import app.ui.binding.LabelRootBinding

class TextOnlyViewHolder(val binding: LabelRootBinding) : BaseAccountListViewHolder(binding.rootLayout) {

    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.SectionHeader)?.let {
            binding.textView.setText(it.text)
        }
    }
}
