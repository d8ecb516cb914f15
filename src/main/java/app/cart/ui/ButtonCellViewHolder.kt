/*
 * Binds a button row and sets ClickHandler with code 2 on it; the bound item's contents are never
 * read.
 */
package app.cart.ui

import android.widget.RelativeLayout
import account.ui.handlers.ClickHandler
import app.cart2.CartRowItem
import app.cart2.ActionEmitterTwo
import app.ui.binding.ViewPairBinding
import com.google.android.material.button.MaterialButton

class ButtonCellViewHolder(
    val binding: ViewPairBinding,
    val onClickListener: ActionEmitterTwo
) : BaseItemHolder(binding.root as RelativeLayout) {
    /**
     * Every bind installs a new ClickHandler, which replaces the one set before.
     */
    override fun bind(item: CartRowItem) {

        (binding.content as MaterialButton).setOnClickListener(ClickHandler(this, 2))
    }

    companion object{
        const val viewType: Int = 0
    }
}
