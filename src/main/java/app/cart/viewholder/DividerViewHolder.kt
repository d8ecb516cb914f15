package app.cart.viewholder

import android.view.View
import app.accountlist.ProductItem

/** The divider between an order's groups of lines; it shows nothing of the item. */
class DividerViewHolder(view: View) : ItemViewHolder(view) {
    override fun bind(item: ProductItem) = Unit
}
