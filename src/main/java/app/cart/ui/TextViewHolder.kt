package app.cart.ui

import app.cart2.CartRowItem
import app.interop.InteropHelpers.setVisibleOrGone
import app.ui.binding.BiometricSignInLayoutBinding

class TextViewHolder(
    val binding: BiometricSignInLayoutBinding
) : BaseItemHolder(binding.getRoot()) {

    /**
     * The spacer is hidden once, at creation. bind never shows it again.
     */
    init {
        setVisibleOrGone(binding.spacerView, false)
    }

    public override fun bind(cell: CartRowItem) {
        // Cells other than NoteItem return and leave the text unchanged.
        binding.textView.setText((cell as? CartRowItem.NoteItem ?: return).note)
    }
}
