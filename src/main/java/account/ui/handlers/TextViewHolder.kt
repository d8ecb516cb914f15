/*
 * Binds a section title row by copying the item's title into its text view; items of any other
 * type are ignored.
 */
package account.ui.handlers

import app.accountlist.AdapterItem
import app.accountlist.TitleAccountItem
import app.ui.binding.ListItemSectionTitleBinding

public class TextViewHolder(private val viewBinding: ListItemSectionTitleBinding) : BaseItemHolder(viewBinding.root) {
    override fun bind(item: AdapterItem) {
        if (item !is TitleAccountItem) return
        viewBinding.titleTextView.text = item.title
    }
}
