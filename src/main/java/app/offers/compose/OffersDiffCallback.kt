/*
 * Lets ListAdapter diff submitted lists by asking the items themselves: isItemSame decides
 * identity and isContentSame decides whether a row needs rebinding.
 */
package app.offers.compose

import androidx.recyclerview.widget.DiffUtil
import app.listitems.OffersListItem

class OffersDiffCallback : DiffUtil.ItemCallback<OffersListItem>() {
    override fun areItemsTheSame(oldItem: OffersListItem, newItem: OffersListItem): Boolean {
        return oldItem.isItemSame(newItem)
    }

    override fun areContentsTheSame(oldItem: OffersListItem, newItem: OffersListItem): Boolean {
        return oldItem.isContentSame(newItem)
    }
}
