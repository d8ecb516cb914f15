package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.di5.EventRelay
import app.productlist.model.StoreListItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.databinding.ListItemFindInStoreStoreBinding
import io.reactivex.Observable

/**
 * The find-in-store list: one row a store, with its name, address, distance and the product's stock there. A tap on
 * a row is a cancel of the search field (the keyboard closes).
 */
class StoresAdapter : ListAdapter<StoreListItem.Stores, StoresAdapter.StoreHolder>(StoreDiff) {

    private val cancelRelay = EventRelay<Unit>()

    val cancelClicks: Observable<Unit> get() = cancelRelay.observable

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        StoreHolder(ListItemFindInStoreStoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: StoreHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        val store = item.storeInventory.store
        val quantity = item.storeInventory.quantity
        holder.binding.storeName.text = store.storeAddress?.addressName ?: store.storeId
        holder.binding.storeAddress.text = listOfNotNull(store.storeAddress?.line1, store.storeAddress?.town).joinToString(", ")
        holder.binding.storeDistance.text = "${store.distance} km"
        holder.binding.storeStock.text = if (quantity > 0) {
            "${context.getString(R.string.in_store_inventory_in_stock_text)}: $quantity"
        } else {
            context.getString(R.string.in_store_inventory_out_of_stock_text)
        }
        holder.binding.root.setOnClickListener { cancelRelay.accept(Unit) }
    }

    class StoreHolder(val binding: ListItemFindInStoreStoreBinding) : RecyclerView.ViewHolder(binding.root)

    private object StoreDiff : DiffUtil.ItemCallback<StoreListItem.Stores>() {
        override fun areItemsTheSame(oldItem: StoreListItem.Stores, newItem: StoreListItem.Stores) =
            oldItem.storeInventory.store.storeId == newItem.storeInventory.store.storeId

        override fun areContentsTheSame(oldItem: StoreListItem.Stores, newItem: StoreListItem.Stores) = oldItem == newItem
    }
}
