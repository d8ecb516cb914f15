package app.listhandler

import app.actions.DashboardEvents
import app.analytics.EmptyPage
import app.analytics.FrontShopSearchResultState
import app.analytics.SnowplowScreenPlpSduiEventsState
import app.model.payload.Payload

/**
 * A third '|' segment equal to "plp" (case-sensitive) wins, e.g. "a|b|plp"; shorter names fall
 * through.
 */
internal fun String.stateForScreen(): Payload.EventPayloadType {
    return when {
        split('|').getOrNull(2).equals("plp", ignoreCase = false) -> SnowplowScreenPlpSduiEventsState(this)
        this == "main-dashboard" -> DashboardEvents.mainDashboard
        this == "search-results" -> FrontShopSearchResultState(emptyMap())
        else -> EmptyPage
    }
}
