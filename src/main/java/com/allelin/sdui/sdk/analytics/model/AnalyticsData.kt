/*
 * Event payload: name, screen, optional schema entries; type defaults to TrackAction.
 */
package com.allelin.sdui.sdk.analytics.model

public data class AnalyticsData(
    val eventName: String,
    val snowplowEventMap: List<SnowplowEventData>? = null,
    val screenName: String,
    val type: AnalyticsEventType = AnalyticsEventType.TrackAction
)
