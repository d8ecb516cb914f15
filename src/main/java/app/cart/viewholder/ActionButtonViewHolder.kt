/*
 * Shows a button row in an account list: bind copies a ButtonWithIcon row's text and icon onto the
 * button, and clicks call onActionClick.
 */
package app.cart.viewholder

import account.ui.handlers.AccountListRow
import app.ui.binding.ButtonLayoutBinding

class ActionButtonViewHolder(val binding: ButtonLayoutBinding, val onActionClick: () -> Unit) :
    BaseAccountListViewHolder(binding.rootLayout) {

    /**
     * The listener is attached once and routes clicks to onActionClick.
     */
    init {
        binding.actionButton.setOnClickListener { onActionClick() }
    }

    /**
     * Rows of any other type are ignored, so the button keeps its earlier text and icon.
     */
    override fun bind(item: AccountListRow) {
        (item as? AccountListRow.ButtonWithIcon)?.let {
            binding.actionButton.setText(it.text)
            binding.actionButton.icon = binding.rootLayout.context.getDrawable(it.imageResId)
        }
    }
}
