/*
 * Shows order history rows: product lines and dividers. Taps on products go out as code events.
 * Each item's viewType picks the layout: 1, 2 and 3 all build the same product holder, 4 builds a
 * divider, and anything else throws. Product holders push (code, name) pairs into a private relay
 * that callers observe through codeEvents.
 */
package app.account.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.accountlist.ProductItem
import app.cart.viewholder.DividerViewHolder
import app.cart.viewholder.ItemViewHolder
import app.cart.viewholder.OrderHistoryItemViewHolder
import app.di5.EventRelay
import app.ui.binding.ListItemOrderHistoryDetailsDividerBinding
import app.ui.binding.OrderHistoryProductBinding

class OrderItemAdapter : ListAdapter<ProductItem, RecyclerView.ViewHolder>(OrderItemDiffCallback()) {

    /**
     * Gets a pair from every product holder's callback. The name may be null.
     */
    private val codeSubject = EventRelay<Pair<String, String?>>()

    val codeEvents = codeSubject.observable

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    /**
     * Binding casts every holder to ItemViewHolder, so each holder type created below must be one.
     * A new type that is not one fails here with a ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder)
            .bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // Types 1 to 3 share one layout and one holder class. Any difference between them has
            // to come from the bound item.
            1 -> OrderHistoryItemViewHolder(
                binding = OrderHistoryProductBinding.inflate(layoutInflater, parent)
            ) { code, name -> codeSubject.relay.accept(code to name) }
            2 -> OrderHistoryItemViewHolder(
                binding = OrderHistoryProductBinding.inflate(layoutInflater, parent)
            ) { code, name -> codeSubject.relay.accept(code to name) }
            3 -> OrderHistoryItemViewHolder(
                binding = OrderHistoryProductBinding.inflate(layoutInflater, parent)
            ) { code, name -> codeSubject.relay.accept(code to name) }
            // A divider gets no click callback, so it never sends code events.
            4 -> DividerViewHolder(
                ListItemOrderHistoryDetailsDividerBinding.inflate(layoutInflater, parent, false).root
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }
}
