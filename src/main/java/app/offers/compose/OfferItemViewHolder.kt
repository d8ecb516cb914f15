/*
 * Binds an offer row: the card shows the item's offer, reports tile taps to the adapter's relay,
 * and has swiping turned off.
 */
package app.offers.compose

import app.di5.EventRelay
import app.di5.EventSource
import app.listitems.OffersListItem
import app.listitems.PcoOfferItem
import app.ui.binding.BoldTitleBinding
import app.offers.models.Offer
import pco.offers.views.SwipeOfferCard

class OfferItemViewHolder(
    val viewBinding: BoldTitleBinding,
    onClickListener: EventRelay<Offer>
) :
    OffersViewHolder(viewBinding.root) {

    val onClickListener: EventSource<Offer> = onClickListener

    override fun bind(data: OffersListItem) {
        val offerItem = (data as PcoOfferItem)
        // The adapter builds this binding around the SwipeOfferCard found in the layout, so this
        // cast holds for holders it creates.
        val offerTile = viewBinding.boldTitleText as SwipeOfferCard
        offerTile.apply {
            val offer = offerItem.pcoOffer
            setOffer(offer)
            setOnTileClickedListener { onClickListener.accept(offer) }
            swipeLayout.setSwipeEnabled(false)
        }
    }

}
