package app.actions

import app.model.payload.EventType
import app.tracking.TrackingActions

/** The try-on screen's save-photo tap, as its Snowplow engagement event. */
class SavePhotoAction(engagement: EventType) : TrackingActions(engagement)
