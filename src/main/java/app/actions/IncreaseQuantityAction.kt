package app.actions

import app.analytics.IncreaseQuantityEvent
import app.tracking.TrackingActions

/** A bag entry's quantity raised by one; Snowplow only. */
class IncreaseQuantityAction(event: IncreaseQuantityEvent) : TrackingActions(event)
