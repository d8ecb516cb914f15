package com.allelin.shoppersdrugmart.analytics.model

import analytics.RegistrationStatusUserProperty
import app.tracking.TrackingState

/** The Firebase user property with whether the pharmacy account is verified; nothing goes to Snowplow. */
class AnalyticsStateRegistrationStatus(userProperty: RegistrationStatusUserProperty) : TrackingState(userProperty, 1) {
    companion object
}
