/*
 * DiffUtil callback for PDPOffers that hands identity and content checks to the old item's
 * areItemsTheSame and areContentsTheSame methods, passing the new item.
 */
package colors

import androidx.recyclerview.widget.DiffUtil
import com.allelin.shoppersdrugmart.shop.model.view.PDPOffers

class PDPOffersDiffCallback : DiffUtil.ItemCallback<PDPOffers>() {
    override fun areContentsTheSame(
        oldItem: PDPOffers,
        newItem: PDPOffers,
    ): Boolean = oldItem.areContentsTheSame(newItem)

    override fun areItemsTheSame(
        oldItem: PDPOffers,
        newItem: PDPOffers,
    ): Boolean = oldItem.areItemsTheSame(newItem)
}
