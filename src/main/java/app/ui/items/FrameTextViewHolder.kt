/*
 * Binds a TitleMenuItem's title into the section title view; binding any other ListItem type
 * throws IllegalArgumentException.
 */
package app.ui.items

import account.menu.ListItem
import account.menu.TitleMenuItem
import app.ui.binding.ListItemSectionTitleBinding

class FrameTextViewHolder(private val binding: ListItemSectionTitleBinding) : MenuHolder(binding.rootView) {
    override fun bind(item: ListItem) {
        if (item !is TitleMenuItem) {
            throw IllegalArgumentException("Invalid item type")
        }
        binding.titleTextView.setText(item.title)
    }
}
