package app.actions

import app.tracking.TrackingState

/** A screen's tracking state, the name under which the credential screen and its callers pass it. */
typealias AnalyticsData = TrackingState
