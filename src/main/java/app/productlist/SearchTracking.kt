package app.productlist

import app.tracking.TrackingActions
import tracking.TrackingEvent

/** A search the shopper starts from the search screen, with its term and how it was chosen. */
private class SearchSelected(term: String, type: String) : TrackingEvent.EventView {
    override val data: Map<String, Any> = mapOf("searchTerm" to term, "searchType" to type)
    override fun eventName(): String = "search"
}

/** A recent search picked again. */
fun trendingSearchSelected(query: String) = TrackingActions(firebaseAction = SearchSelected(query, "recently-searched"))

/** A brand picked on the search screen. */
fun brandSelected(brand: String) = TrackingActions(firebaseAction = SearchSelected(brand, "brand"))
