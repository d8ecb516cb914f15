/*
 * Binds account-list title items by writing their title to the label; binding any other item kind
 * leaves the label's earlier text in place.
 */
package account.ui.handlers

import app.accountlist.AccountListItem
import app.accountlist.AccountListTitleItem
import app.ui.binding.LabelBinding

class TextItemViewHolder(val viewBinding: LabelBinding) : BaseSelectionHolder(viewBinding.root) {
    override fun bind(item: AccountListItem) {

        if (item is AccountListTitleItem) {
            viewBinding.textView.text = item.title
        }
    }
}
