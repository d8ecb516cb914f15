package app.activityresult

import analytics.DigitalId1UserProperty
import analytics.DigitalId2UserProperty
import app.actions.DigitalId1PropertyState
import app.actions.DigitalId2PropertyState
import app.mapping.TextFormatter
import app.tracking.TrackingState
import prompts.ElevatedSession

object ItemsMapper : (ElevatedSession) -> Iterable<TrackingState> {

    override fun invoke(elevatedSession: ElevatedSession): Iterable<TrackingState> {
        val email: String? = elevatedSession.email
        // Without an email, both properties are built from an empty string instead of a hash.
        val hashedCustomerId: String? = if (email != null) TextFormatter.sha256Hex(email) else null
        // A user property holds at most 36 characters: the 64-digit hash goes in two halves,
        // DigitalId1 takes the first; DigitalId2 below takes the last.
        val first = DigitalId1PropertyState(
            DigitalId1UserProperty((hashedCustomerId ?: "").chunked(32).firstOrNull().orEmpty()), 5)
        // the hash is computed a second time for the last part
        val hashedAgain: String? = if (email != null) TextFormatter.sha256Hex(email) else null
        val last = DigitalId2PropertyState(
            DigitalId2UserProperty((hashedAgain ?: "").chunked(32).lastOrNull().orEmpty()), 5)
        // Always exactly two items, the first-word property ahead of the last-word one.
        return listOf(*arrayOf<TrackingState>(first, last))
    }
}
