/*
 * Replaces the refill pick-up adapter's items with a new list and redraws every row.
 */
package pharmacy.ui.callbacks

import com.allelin.shoppersdrugmart.pharmacy.ui.PharmacyRequestRefillPickUpFragment
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PickUpItem

class PickUpItemsUpdater(private val fragment: PharmacyRequestRefillPickUpFragment) :
    Function1<List<PickUpItem>?, Unit> {

    override fun invoke(list: List<PickUpItem>?) {
        fragment.adapter.run {
            // A null list is turned into an empty list before the old items are cleared, so null
            // empties the adapter.
            val items = list ?: emptyList()
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }
    }
}
