/*
 * Combines a chosen sort item with analytics data into an ApplySortSelectionEvent whose screen
 * context carries the origin page and a "sortBy" entry holding the sort name.
 */
package app.productlist

import analytics.AnalyticsData
import analytics.ApplySortSelectionEvent
import analyticsattributes.EventAttributes
import analyticscontext.ScreenEventContext
import io.reactivex.functions.BiFunction
import app.productlist.model.SortListItem

class SortRequestCombiner<T1, T2, R> : BiFunction<T1, T2, R> {
    /**
     * Inputs must really be AnalyticsData and a SortListItem, or these casts throw; the event is
     * cast to R unchecked, so R must be a type the event satisfies.
     */
    override fun apply(listFilters: T1 & Any, analyticsData: T2 & Any): R & Any = (analyticsData as AnalyticsData).let {
        val sortListItem = listFilters as SortListItem
        val eventAttributes = EventAttributes()
        ApplySortSelectionEvent(
            ScreenEventContext(it.analyticsOriginPage, mapOf("sortBy" to sortListItem.sortName)),
            eventAttributes
        )
    } as (R & Any)
}
