/*
 * Shows a list of ProductListItemBase rows, using each item's id as its view type. Only ids 0 and
 * 1 have a holder; other values throw when a holder is created. Every bound holder receives the
 * two private relays, and outside code reads their events through the public streams.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.productlist.model.ProductListItemBase
import app.shop.adapters.BaseDeliveryHolder
import app.shop.adapters.RecentSearchViewHolder
import app.shop.adapters.TrendingSearchViewHolder
import com.allelin.shoppersdrugmart.databinding.ViewHolderRecentSearchItemTitleBinding
import com.allelin.shoppersdrugmart.databinding.ViewHolderTrendingSearchItemTitleBinding
import app.di5.EventRelay

class CartPaymentAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The default setter calls no notify method, so assigning a new list does not refresh the view
     * by itself.
     */
    var items: List<ProductListItemBase> = emptyList()
    // The rows push their items (a recent or trending search) into these relays.
    private val cvvRelay = EventRelay<Any>()
    private val selectionRelay = EventRelay<Any>()
    /**
     * Exposes only the event side of each relay, so outside code can observe but not push.
     */
    val cvvChanges = cvvRelay.events
    val selections = selectionRelay.events

    override fun getItemCount() = items.size

    /**
     * The id doubles as view type. For example, an item with id 1 gets a trending-search holder,
     * and id 2 throws in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].id
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder must extend BaseDeliveryHolder, or this cast throws ClassCastException.
        val recyclerView = holder as BaseDeliveryHolder
        recyclerView.bind(items[position], cvvRelay, selectionRelay)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                // The parent is not attached here, because RecyclerView adds the view itself.
                val binding = ViewHolderRecentSearchItemTitleBinding.inflate(inflater, parent, false)
                RecentSearchViewHolder(binding)
            }
            1 -> {
                val binding =
                    ViewHolderTrendingSearchItemTitleBinding.inflate(inflater, parent, false)
                TrendingSearchViewHolder(binding)
            }
            else -> throw (IllegalAccessException("Invalid ViewType"))
        }
    }
}
