/*
 * Builds a one-pixel ad view action for a product card, filling its map and screen the same way
 * PairAnalyticsMapper does, but wrapping them in an AdOnePixelViewEvent.
 */
package app.productlist.model

import androidx.collection.c_2
import app.actions.AdOnePixelViewAction
import app.analytics.AdOnePixelViewEvent
import app.analytics.EmptyPage
import app.analytics.ScreenEventBase
import app.analytics.SearchPage
import app.analytics.SnowplowScreenPlpState

class ProductAnalyticsMapper(
    private val filters: Map<String, String>,
    private val categoryId: String?,
    private val query: String?,
    private val sortKey: String?,
) : Function1<CategoryProductCardItem, AdOnePixelViewAction?> {
    /**
     * Always returns an action; the nullable result allowed by the Function1 type is never
     * produced here.
     */
    override fun invoke(p1: CategoryProductCardItem): AdOnePixelViewAction {
        val map = mutableMapOf<String, String>()
        map.putAll(c_2.j0(p1))
        val sponsoredCreative = p1.sponsoredCreative
        // Unsponsored cards skip this step, so their map holds only the c_2.j0 entries.
        if (sponsoredCreative != null) {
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
        // Example: any non-null categoryId gives SearchPage whatever the query; categoryId null
        // with a query gives SnowplowScreenPlpState built from the filters.
        val screen: ScreenEventBase = when {
            categoryId != null -> SearchPage.INSTANCE
            query != null -> SnowplowScreenPlpState(filters)
            else -> EmptyPage.INSTANCE
        }
        val event = AdOnePixelViewEvent(
            screen,
            map,
            null
        )
        return AdOnePixelViewAction(event)
    }
}
