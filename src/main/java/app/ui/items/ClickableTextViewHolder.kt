/*
 * Binds a CtaListItem into a tappable text row that shows its ctaName and calls onItemClick with
 * no arguments.
 */
package app.ui.items

import account.menu.ListItem
import app.alerts.CtaListItem
import app.ui.binding.TextBinding
import app.ui.menu.CtaClickLambda

class ClickableTextViewHolder(
    private val binding: TextBinding,
    private val onItemClick: CtaClickLambda
) : MenuHolder(binding.rootLayout) {

    override fun bind(item: ListItem) {
        // Any other ListItem type throws IllegalArgumentException.
        if (item !is CtaListItem) {
            throw IllegalArgumentException("Invalid item type")
        }
        // The listener is replaced on each bind, so a reused holder keeps only one.
        binding.rootLayout.setOnClickListener { onItemClick() }
        binding.textView.text = item.ctaName
    }
}
