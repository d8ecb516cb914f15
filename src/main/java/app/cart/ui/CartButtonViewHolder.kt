/*
 * Shows a button row: the click listener is set once at construction and calls refreshSignal, and
 * each bind copies a ButtonItem's button into the second container's state.
 */
package app.cart.ui

import app.cart2.CartRowItem
import app.cart2.RefreshSignal
import app.ui.binding.DualContainerBinding

internal class CartButtonViewHolder(
	val viewBinding: DualContainerBinding,
	refreshSignal: RefreshSignal
) : BaseItemHolder(viewBinding.root) {
	init {
		viewBinding.secondContainer.setOnButtonClickListener {
			refreshSignal()
		}
	}

	override fun bind(item: CartRowItem) {
		(item as? CartRowItem.ButtonItem)?.also { buttonItem ->
			with(viewBinding) {
				secondContainer.state = buttonItem.button
			}
		}
	}
}
