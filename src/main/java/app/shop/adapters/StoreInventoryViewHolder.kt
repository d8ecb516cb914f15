/*
 * Fills one store row of an in-store inventory list with the name, the stock state, the address,
 * the distance, a my-store marker and an expandable hours list. The constructor wires the hours
 * list, the hours toggle and the save link once. Each bind of a Stores item then fills the row and
 * records the store in the public store field, and the save listener reads that field when the
 * link is tapped.
 */
package app.shop.adapters

import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.di5.EventRelay
import app.familymembers.CheckedChangeListener
import app.mapping.stripStoreName
import app.ui.adapters.StoreHoursAdapter
import com.allelin.shoppersdrugmart.databinding.ListItemStoreBinding
import app.ui.helpers.formatItemText
import app.productlist.model.StoreListItem
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.models.Store

class StoreInventoryViewHolder(itemView: View, onSaveAsMyStoreClick: EventRelay) : BaseCarouselHolder(itemView) {
    private val binding = ListItemStoreBinding.bind(itemView)
    private val adapter = StoreHoursAdapter()
    var store: Store? = null


    init {
        binding.storeHoursRecyclerView.adapter = adapter
        with(itemView) {
            binding.storeHoursRecyclerView.layoutManager = LinearLayoutManager(context)
            // The toggle keeps one label whether it is checked or not, because text, textOff and
            // textOn all come from the same string.
            binding.storeHoursButton.text = formatItemText(R.string.in_store_inventory_store_hours_text)
            binding.storeHoursButton.textOff =
                formatItemText(R.string.in_store_inventory_store_hours_text)
            binding.storeHoursButton.textOn =
                formatItemText(R.string.in_store_inventory_store_hours_text)
            binding.saveAsMyStoreTv.paintFlags = binding.saveAsMyStoreTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        binding.storeHoursButton.setOnCheckedChangeListener(CheckedChangeListener(binding, 1))

        // The listener holds this holder rather than a store, so a recycled row saves the store it
        // was most recently bound to.
        binding.saveAsMyStoreTv.setOnClickListener(SaveAsMyStoreClickListener(this, onSaveAsMyStoreClick))

    }

    override fun bind(item: StoreListItem) {
        if (item is StoreListItem.Stores) {
            val storeInventory = item.storeInventory
            val inventory = storeInventory.inventory
            val storeExt = storeInventory.store
            store = storeExt
            val storeAddress = storeExt.storeAddress
            binding.storeNameTv.text = storeAddress?.addressName?.let { stripStoreName(it) }

            // A count above zero shows the number followed by the in-stock text, so 3 gives "3 "
            // plus that text. Zero or a negative count shows only the out-of-stock label.
            if (inventory > 0) {
                binding.outOfStockTv.visibility = View.GONE
                binding.inStockTv.visibility = View.VISIBLE
                binding.inStockTv.text = String.format("%s %s", inventory.toString(), formatItemText(R.string.in_store_inventory_in_stock_text))
            } else {
                binding.outOfStockTv.visibility = View.VISIBLE
                binding.inStockTv.visibility = View.GONE
            }

            // store address
            val formattedStoreAddress = if (!storeAddress?.town.isNullOrBlank()) {
                "${storeAddress?.line1}, ${storeAddress?.town}"

            } else {
                // With a blank or missing town only line1 is shown, and a null address leaves the
                // text null.
                storeAddress?.line1
            }
            binding.storeAddressTv.text = formattedStoreAddress

            //store distance
            val distance = storeExt.distance
            // Whole distances print with no decimals and others with one, grouped by the default
            // locale, so 2.0 gives "2 km", 2.5 gives "2.5 km" and 1234.0 gives "1,234 km".
            val storedDistanceToKmString = if (distance % 1.0 == 0.0) {
                String.format("%,.0f km", distance)
            } else {
                String.format("%,.1f km", distance)
            }
            binding.storeDistanceTv.text = storedDistanceToKmString

            //show my store text

            if (storeExt.storeId.toInt() == item.storeId) {
                // Runs when the store's id, converted to Int, equals the item's storeId: the row
                // then shows the my-store label and icon in place of the save link.
                binding.saveAsMyStoreTv.visibility = View.GONE
                binding.myStoreTv.visibility = View.VISIBLE
                binding.myStoreIcon.visibility = View.VISIBLE
            } else {
                binding.saveAsMyStoreTv.visibility = View.VISIBLE
                binding.myStoreTv.visibility = View.GONE
                binding.myStoreIcon.visibility = View.GONE
            }

            adapter.submitList(item.storeHoursAdapterData)
        }

    }

}
