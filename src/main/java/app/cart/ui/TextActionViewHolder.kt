/*
 * Binds a navigation row by casting its icon view to TextView and attaching a
 * TextActionClickListener with code 1. The item itself is never read.
 */
package app.cart.ui

import android.widget.TextView
import app.cart2.CartRowItem
import app.cart2.ClearSignal
import app.cart.viewholder.TextActionClickListener
import app.ui.binding.NavigationRowBinding

class TextActionViewHolder(
    val binding: NavigationRowBinding,
    val listener: ClearSignal
) : BaseItemHolder(binding.rootLayout) {

    /**
     * Every bind installs a new listener in place of the previous one.
     */
    override fun bind(item: CartRowItem) {
        (binding.iconView as TextView).setOnClickListener(TextActionClickListener(this, 1))
    }

    companion object{
        const val viewType: Int = 0
    }
}
