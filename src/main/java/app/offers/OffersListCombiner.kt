package app.offers

import app.di5.Option
import app.listitems.ExpandableItem
import app.listitems.OffersListItem
import app.listitems.PcoOfferItem
import app.mapping.NullableHelpers
import app.offers.models.Offer
import io.reactivex.functions.Function3

/**
 * The offers list's rows from the member's offers, the supported stores' offers and the expand
 * row's state (the combiner that stood in kotlin/jvm/internal/SharedHelpers.kt).
 */
object OffersListCombiner : Function3<Option<List<Offer>>, Option<List<Offer>>, Boolean, Option<List<OffersListItem>>> {

    override fun apply(
        expandedOffers: Option<List<Offer>>,
        collapsedOffers: Option<List<Offer>>,
        expanded: Boolean
    ): Option<List<OffersListItem>> {
        // Order is collapsed items, then the toggle, then expanded items. Example: collapsed [A,
        // B], expanded [A, B, C], expanded true gives [A, B, toggle, C].
        val items = ArrayList<OffersListItem>()
        // An empty option counts as an empty list.
        val collapsedItems = collapsedOffers.orNull()?.map { PcoOfferItem(it) } ?: emptyList()
        items.addAll(collapsedItems)
        items.add(ExpandableItem(expanded))
        if (expanded) {
            val expandedItems = expandedOffers.orNull()?.map { PcoOfferItem(it) } ?: emptyList()
            // Offers already in the collapsed list are not repeated
            items.addAll(expandedItems - collapsedItems)
        }
        return NullableHelpers.toOptional(items.toList())
    }
}
