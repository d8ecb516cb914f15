package app.actions

import app.model.payload.EventType
import app.tracking.TrackingActions

/** The try-on screen's discard-photo tap, as its Snowplow engagement event. */
class DiscardPhotoAction(engagement: EventType) : TrackingActions(engagement)
