/*
 * Binds the row that expands or collapses the offer list. It shows a down arrow when expanded and
 * a right arrow when collapsed, and forwards taps to the relay the adapter passes in.
 */
package app.offers.compose

import android.widget.ImageView
import app.di5.EventRelay
import app.di5.EventSource
import app.listitems.ExpandableItem
import app.listitems.OffersListItem
import app.ui.binding.GenericHolderBinding
import app.mapping.bindDriver
import app.interop.createClicksObservable
import com.allelin.shoppersdrugmart.R

class ExpandItemViewHolder(
    val viewBinding: GenericHolderBinding,
    onClickListener: EventRelay<Boolean>
): OffersViewHolder(viewBinding.root) {

    val onClickListener: EventSource<Boolean> = onClickListener

    override fun bind(item: OffersListItem) {
        // The adapter sends this holder every item that is not a PcoOfferItem, so any such item
        // that is not an ExpandableItem makes this cast throw.
        val expandableItem = (item as ExpandableItem)
        if (expandableItem.isExpanded) {
            (viewBinding.dataItem as ImageView).setImageResource(R.drawable.ic_dropdown)
        } else {
            (viewBinding.dataItem as ImageView).setImageResource(R.drawable.ic_dropdown_right)
        }
        // Each click requests the opposite of the current expanded state
        viewBinding.root.createClicksObservable().map { !expandableItem.isExpanded }
            .bindDriver(onClickListener)
    }
}
