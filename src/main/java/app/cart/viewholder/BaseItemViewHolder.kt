package app.cart.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.accountlist.PaymentItem

/** A row of an order's payments. */
abstract class BaseItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: PaymentItem)
}
