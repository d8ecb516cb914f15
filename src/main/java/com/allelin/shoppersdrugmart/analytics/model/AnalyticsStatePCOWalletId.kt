package com.allelin.shoppersdrugmart.analytics.model

import analytics.PcoWalletIdUserProperty
import app.tracking.TrackingState

/** The Firebase user property with the loyalty wallet id; nothing goes to Snowplow. */
class AnalyticsStatePCOWalletId(userProperty: PcoWalletIdUserProperty) : TrackingState(userProperty, 1) {
    companion object
}
