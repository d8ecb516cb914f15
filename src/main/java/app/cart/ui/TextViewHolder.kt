/*
 * Shows a NoteItem's noteText and hides the spacer once at construction; other cell types leave
 * the text unchanged.
 */
package app.cart.ui

import app.cart2.CartRowItem
import app.interop.setVisibleOrGone
import app.ui.binding.BiometricSignInLayoutBinding

class TextViewHolder(
    val binding: BiometricSignInLayoutBinding
) : BaseItemHolder(binding.getRoot()) {

    init {
        binding.spacerView.setVisibleOrGone(false)
    }

    public override fun bind(cell: CartRowItem) {
        binding.textView.setText((cell as? CartRowItem.NoteItem ?: return).noteText)
    }
}
