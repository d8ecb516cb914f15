package app.actions

import analytics.DigitalId2UserProperty
import app.tracking.TrackingState

/** The Firebase user property with the last part of the hashed customer id. */
class DigitalId2PropertyState(userProperty: DigitalId2UserProperty, flags: Int) : TrackingState(userProperty, flags)
