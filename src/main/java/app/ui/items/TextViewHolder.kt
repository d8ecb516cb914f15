/*
 * Shows a DetailsMenuItem's details text in the note view; binding any other ListItem type throws
 * IllegalArgumentException.
 */
package app.ui.items

import account.menu.DetailsMenuItem
import account.menu.ListItem
import app.ui.binding.ItemNoteBinding

class TextViewHolder(private val binding: ItemNoteBinding) : MenuHolder(binding.root) {

    override fun bind(item: ListItem) {
        if (item !is DetailsMenuItem) {
            throw IllegalArgumentException("Invalid item type")
        }

        binding.itemNoteTextView.setText(item.details)
    }
}
