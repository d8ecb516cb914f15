package app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.accountlist.ProductItem

/** A row of an order's lines (products, samples, gifts, gift cards and their dividers). */
abstract class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: ProductItem)
}
