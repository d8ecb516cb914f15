/*
 * Kinds of analytics event; AnalyticsData uses TrackAction when none is given.
 */
package com.allelin.sdui.sdk.analytics.model

public enum class AnalyticsEventType {
    TrackState, TrackAction, ScreenView
}
