package app.actions

import analytics.DigitalId1UserProperty
import app.tracking.TrackingState

/** The Firebase user property with the first part of the hashed customer id. */
class DigitalId1PropertyState(userProperty: DigitalId1UserProperty, flags: Int) : TrackingState(userProperty, flags)
