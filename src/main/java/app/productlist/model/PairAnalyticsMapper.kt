/*
 * Turns a product card into an ad view action. It gathers entries from c_2.j0 for the card, adds
 * c_2.i0 entries when the card is sponsored, picks a screen from category and query, and wraps
 * them in an AdViewEvent.
 */
package app.productlist.model

import androidx.collection.c_2
import app.actions.AdViewAction
import app.analytics.AdViewEvent
import app.analytics.EmptyPage
import app.analytics.ScreenEventBase
import app.analytics.SearchPage
import app.analytics.SnowplowScreenPlpState

class PairAnalyticsMapper(
    private val filters: Map<String, String>,
    private val categoryId: String?,
    private val query: String?,
    private val sortKey: String?,
) : Function1<CategoryProductCardItem, AdViewAction?> {
    override fun invoke(p1: CategoryProductCardItem): AdViewAction {
        val map = mutableMapOf<String, String>()
        map.putAll(c_2.j0(p1))
        val sponsoredCreative = p1.sponsoredCreative
        if (sponsoredCreative != null) {
            // Added second, so any key also produced by c_2.j0 takes this value instead.
            map.putAll(
                c_2.i0(
                    sponsoredCreative,
                    categoryId,
                    query,
                    sortKey,
                    p1.id
                )
            )
        }
        // categoryId wins over query: with categoryId null and query set, the screen is
        // SnowplowScreenPlpState from the filters; with both null it is EmptyPage.
        val screen: ScreenEventBase = when {
            categoryId != null -> SearchPage.INSTANCE
            query != null -> SnowplowScreenPlpState(filters)
            else -> EmptyPage.INSTANCE
        }
        val event = AdViewEvent(
            screen,
            map,
            null
        )
        return AdViewAction(event)
    }
}
