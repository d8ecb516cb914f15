/*
 * Lists the stages an ad's analytics tracking can be in: none, pending, or fired.
 */
package com.allelin.sdui.sdk.uicomponent.analytics

internal enum class AdAnalyticsState {
    NONE,
    PENDING,
    FIRED,
}
