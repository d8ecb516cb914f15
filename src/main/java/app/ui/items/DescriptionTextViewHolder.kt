/*
 * Shows a HeaderMenuItem's title as the note text and also sets it as the row's accessibility
 * contentDescription; any other item type throws IllegalArgumentException.
 */
package app.ui.items

import account.menu.HeaderMenuItem
import account.menu.ListItem
import app.ui.binding.PaymentNoteBinding

class DescriptionTextViewHolder(private val binding: PaymentNoteBinding) : MenuHolder(binding.rootLayout) {

    override fun bind(item: ListItem) {
        if (item !is HeaderMenuItem) {
            throw IllegalArgumentException("Invalid item type")
        }

        item.title.let {
            binding.noteText.setText(it)
            binding.rootLayout.contentDescription = it
        }
    }
}
