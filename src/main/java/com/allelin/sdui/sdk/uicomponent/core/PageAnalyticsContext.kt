/*
 * Analytics labels for a page; screenName is attached to each render time log event.
 */
package com.allelin.sdui.sdk.uicomponent.core

data class PageAnalyticsContext(
    val screenName: String = "",
    val section: String? = null,
    val module: String? = null,
)
