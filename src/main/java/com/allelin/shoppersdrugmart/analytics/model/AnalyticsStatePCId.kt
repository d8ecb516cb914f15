package com.allelin.shoppersdrugmart.analytics.model

import analytics.PcidIdUserProperty
import app.tracking.TrackingState

/** The Firebase user property with the signed-in user's PCid; nothing goes to Snowplow. */
class AnalyticsStatePCId(userProperty: PcidIdUserProperty) : TrackingState(userProperty, 1) {
    companion object
}
