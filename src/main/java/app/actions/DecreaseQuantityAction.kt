package app.actions

import app.analytics.DecreaseQuantityEvent
import app.tracking.TrackingActions

/** A bag entry's quantity lowered by one; Snowplow only. */
class DecreaseQuantityAction(event: DecreaseQuantityEvent) : TrackingActions(event)
