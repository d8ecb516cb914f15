/*
 * Offers list row for one Offer; rows match by offer id, and content counts as changed when the
 * Offer differs by equals.
 */
package app.listitems

import app.offers.models.Offer

data class PcoOfferItem(
    val pcoOffer: Offer
) : OffersListItem() {

    override fun isItemSame(newItem: OffersListItem): Boolean =
        newItem is PcoOfferItem && pcoOffer.id == newItem.pcoOffer.id

    override fun isContentSame(newItem: OffersListItem): Boolean =
        newItem is PcoOfferItem && pcoOffer == newItem.pcoOffer
}
