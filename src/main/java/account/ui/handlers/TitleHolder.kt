package account.ui.handlers

import app.accountlist.AccountListItem
import app.accountlist.AccountListTitleItem
import app.ui.binding.ItemNoteBinding

/** The account list's title row: shows the title item's text. */
class TitleHolder(private val binding: ItemNoteBinding) : BaseSelectionHolder(binding.root) {
    override fun bind(item: AccountListItem) {
        (item as? AccountListTitleItem)?.let { binding.itemNoteTextView.text = it.title }
    }
}
