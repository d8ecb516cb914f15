package app.actions

import analytics.PharmacyLoginMethodUserProperty
import app.tracking.TrackingState

/** The Firebase user property with the way the pharmacy user signed in. */
class UserPropertyAction(userProperty: PharmacyLoginMethodUserProperty, flags: Int) : TrackingState(userProperty, flags)
