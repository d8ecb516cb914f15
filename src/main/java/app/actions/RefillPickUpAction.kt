package app.actions

import analytics.ErrorEvent
import app.tracking.TrackingActions

/** The refill's pick-up step could not be reviewed: the error that its dialog shows. */
class RefillPickUpAction(error: ErrorEvent) : TrackingActions(null, error, null, 5)
