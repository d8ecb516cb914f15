/*
 * Maps a screen name to the analytics state payload for tracked events, testing the pipe-separated
 * list-page form before the exact names.
 */
package app.listhandler

import app.analytics.EmptyPage
import app.analytics.MainDashboardScreen
import app.analytics.FrontShopSearchResultState
import app.analytics.SnowplowScreenPlpSduiEventsState
import app.model.payload.Payload

internal fun String.stateForScreen(): Payload.DataPayload {
    return when {
        // The third pipe-separated segment must be exactly lowercase plp. For example, a|b|plp
        // yields a state holding the whole string, while a|b and a|b|PLP fall through to the later
        // checks.
        split('|').getOrNull(2).equals("plp", ignoreCase = false) -> SnowplowScreenPlpSduiEventsState(this)
        this == "main-dashboard" -> MainDashboardScreen.INSTANCE
        this == "search-results" -> FrontShopSearchResultState(emptyMap())
        else -> EmptyPage.INSTANCE
    }
}
