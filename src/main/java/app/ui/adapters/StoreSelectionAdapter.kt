/*
 * Lists stores with an inventory row per store and passes the tapped store out through
 * storeSubject. The view type comes from each item's count, and only type 0 has a holder. Binding
 * is delegated to the holder's own bind method.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.productlist.model.StoreListItem
import app.shop.adapters.BaseCarouselHolder
import app.shop.adapters.StoreInventoryViewHolder
import colors.NumberedItemDiffCallback
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.Store

class StoreSelectionAdapter : ListAdapter<StoreListItem, RecyclerView.ViewHolder>(NumberedItemDiffCallback()) {

    val storeSubject = EventRelay<Store>()
    /**
     * Read-only stream of stores picked from any row, shared by all holders.
     */
    val storeSource = storeSubject.observable

    /**
     * A count other than 0 makes onCreateViewHolder throw for that row.
     */
    override fun getItemViewType(position: Int): Int = (getItem(position) as StoreListItem).count

    override fun onBindViewHolder(holderInformation: RecyclerView.ViewHolder, position: Int) {
        (holderInformation as BaseCarouselHolder).bind(getItem(position) as StoreListItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Every created holder gets the same storeSubject, so all rows feed one stream.
            0 -> StoreInventoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_store, parent, false), storeSubject)
            else -> throw IllegalArgumentException("Invalid viewType for position")
        }
    }
}
