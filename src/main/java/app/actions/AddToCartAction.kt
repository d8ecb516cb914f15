package app.actions

import app.analytics.AddToCartEvent
import app.model2.DataHolder
import app.tracking.TrackingActions
import tracking.TrackingEvent

/** A product added to the bag: its Facebook data, its Firebase event and its Snowplow event. */
class AddToCartAction(mainDashboard: DataHolder, trackingEvent: TrackingEvent, addToCartEvent: AddToCartEvent) :
    TrackingActions(addToCartEvent, trackingEvent, mainDashboard)
