/*
 * Declares how per-item ad analytics state is kept, keyed by string id: an item is placed with its
 * size and optional tracking callbacks, then reports window positions; state can be cleared for
 * one id or all, and pause/resume actions registered.
 */
package com.allelin.sdui.sdk.uicomponent.analytics

interface AdViewAnalyticsStateKeeper {
    fun cleanAnalyticStates()

    fun cleanAnalyticsStatesForItem(id: String)

    fun onAdViewComponentPlaced(
        id: String,
        height: Int,
        width: Int,
        trackOnePixelEvent: (() -> Unit)? = null,
        trackAdViewEventWithDelay: (() -> Unit)? = null,
        skipFirstPositionedEnabled: Boolean = true,
    )

    fun onAdViewComponentPositioned(
        id: String,
        positionInWindowX: Float,
        positionInWindowY: Float,
    )

    fun setActionOnPause(performActionOnPause: () -> Unit)

    fun onPause()

    fun setActionOnResume(performActionOnResume: () -> Unit)

    fun onResume()
}
