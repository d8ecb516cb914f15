package app.actions

import app.eventaction.EventAction
import app.eventcategory.EventCategory
import app.model.payload.EventType
import app.tracking.TrackingActions

/** A tracked Snowplow event, named by its category and action. */
class TrackEventAction(
    val category: EventCategory,
    val action: EventAction,
    event: EventType,
) : TrackingActions(event)
