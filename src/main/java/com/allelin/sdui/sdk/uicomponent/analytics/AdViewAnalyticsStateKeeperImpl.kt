/*
 * Tracks, per ad id, whether a placed ad view is inside a viewport and fires two view events from
 * its reported window positions. onAdViewComponentPlaced registers an entry once per id. Later
 * onAdViewComponentPositioned calls test the position against the viewport: any overlap schedules
 * the one-pixel event after 500 ms, and a half-visible view schedules the delayed event after 1000
 * ms, which is cancelled if the view leaves first. onPause resets entries so both events can fire
 * again, and the clean methods cancel pending jobs and drop entries.
 */
package com.allelin.sdui.sdk.uicomponent.analytics

import android.util.Size

import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Keeps the visibility state of placed ad views and fires their one-pixel and delayed view events.
 */
internal class AdViewAnalyticsStateKeeperImpl(
    dispatchers: Dispatchers = HeliosConfiguration.koin.get(),
    private val analyticsViewArea: Pair<Int, Size>? = null,
): AdViewAnalyticsStateKeeper {

    private val onResumeActions = mutableListOf<() -> Unit>()
    private val onPauseActions = mutableListOf<() -> Unit>()
    /**
     * Delayed view jobs launched in this scope stop only through the cancel calls in this class.
     */
    private val defaultScope = CoroutineScope(dispatchers.default)
    private var yOffset = 0
    /**
     * Copied with yOffset from analyticsViewArea on the first positioning call; lateinit so that
     * call can check isInitialized.
     */
    private lateinit var viewSize: Size

    /**
     * Keyed by ad id; entries exist only after placement, and positions for unknown ids are
     * ignored.
     */
    val defaultStateMap = mutableMapOf<String, AdViewAnalyticsTrackingInfo>()

    /**
     * Per-ad state; adAnalyticsState moves NONE to PENDING to FIRED, and back to NONE on leaving
     * or pausing.
     */
    data class AdViewAnalyticsTrackingInfo(
        val componentHeight: Int = 0,
        val componentWidth: Int = 0,
        val halfComponentHeight: Int = 0,
        val halfComponentWidth: Int = 0,
        val trackOnePixelEvent: (() -> Unit)? = null,
        val trackAdViewEventWithDelay: (() -> Unit)? = null,
        val skipFirstPositionedEnabled: Boolean = true,
        var adAnalyticsState: AdAnalyticsState = AdAnalyticsState.NONE,
        var onePixedfired: Boolean = false,
        var delayedTrackEventJob: Job? = null,
        var skipFirstPositioned: Boolean = false,
    )

    /**
     * Registers an action that is run in onResume
     */
    override fun setActionOnResume(performActionOnResume: () -> Unit) {
        onResumeActions.add(performActionOnResume)
    }

    /**
     * Registers an action that is run in onPause
     */
    override fun setActionOnPause(performActionOnPause: () -> Unit) {
        onPauseActions.add(performActionOnPause)
    }

    override fun onResume() {
        onResumeActions.forEach {
            it.invoke()
        }
    }

    override fun onPause() {
        defaultStateMap.entries.forEach {
            with(it.value) {
                // Locked on the entry because the delayed job writes adAnalyticsState from the
                // default dispatcher.
                synchronized(this) {
                    delayedTrackEventJob?.cancel()
                    onePixedfired = false
                    adAnalyticsState = AdAnalyticsState.NONE
                }
            }
        }
        onPauseActions.forEach {
            it.invoke()
        }
    }

    override fun onAdViewComponentPlaced(
        id: String,
        height: Int,
        width: Int,
        trackOnePixelEvent: (() -> Unit)?,
        trackAdViewEventWithDelay: (() -> Unit)?,
        skipFirstPositionedEnabled: Boolean
    ) {
        // A repeated placement for the same id is ignored, so the first sizes and callbacks are
        // kept.
        if (!defaultStateMap.containsKey(id)) {
            // Halves use a shift, e.g. height 301 gives 150.
            defaultStateMap[id] = AdViewAnalyticsTrackingInfo(
                componentHeight = height,
                componentWidth = width,
                halfComponentHeight = height shr 1,
                halfComponentWidth = width shr 1,
                trackOnePixelEvent = trackOnePixelEvent,
                trackAdViewEventWithDelay = trackAdViewEventWithDelay,
                skipFirstPositionedEnabled = skipFirstPositionedEnabled,
            )
        }
    }

    override fun onAdViewComponentPositioned(id: String, positionInWindowX: Float, positionInWindowY: Float) {
        // If analyticsViewArea is null, every call returns here and nothing is ever tracked.
        if (!::viewSize.isInitialized) {
            analyticsViewArea?.let {
                yOffset = it.first
                viewSize = it.second
            } ?: return
        }

        if (defaultStateMap.containsKey(id)) {
            val currentStateInfo = defaultStateMap[id]
            currentStateInfo?.apply {
                // With skipping enabled, the first position only sets the flag; tracking starts on
                // the second report. The flag is not reset by onPause.
                if (skipFirstPositioned || !skipFirstPositionedEnabled) {
                    trackEvents(positionInWindowX, positionInWindowY, this)
                } else {
                    skipFirstPositioned = true
                }
            }
        }
    }

    private fun trackEvents(positionX: Float, positionY: Float, item: AdViewAnalyticsTrackingInfo) {
        // Any overlap counts: with a 1080x1920 view, yOffset 100 and height 300, y must lie in
        // [-200, 2020).
        if (
            item.trackOnePixelEvent != null
            && !item.onePixedfired
            && positionX >= -item.componentWidth
            && positionX < viewSize.width
            && positionY >= -item.componentHeight + yOffset
            && positionY < viewSize.height + yOffset
        ) {
            // Set before launching so later positions within the 500 ms do not schedule it twice;
            // it fires even if the view leaves.
            item.onePixedfired = true
            defaultScope.launch {
                delay(500L)
                item.trackOnePixelEvent.invoke()
            }
        }

        // The component's centre must be inside: width 400 on a 1080-wide view needs x in [-200,
        // 880).
        if (
            item.adAnalyticsState != AdAnalyticsState.FIRED
            && positionX >= -item.halfComponentWidth
            && positionX < viewSize.width - item.halfComponentWidth
            && positionY >= yOffset - item.halfComponentHeight
            && positionY < viewSize.height + yOffset - item.halfComponentHeight
        ) {
            when (item.adAnalyticsState) {
                AdAnalyticsState.NONE -> {
                    item.apply {
                        delayedTrackEventJob = defaultScope.launch {
                            delay(1000L)
                            item.trackAdViewEventWithDelay?.invoke()
                            synchronized(item) {
                                // isActive under the lock keeps a job cancelled after its callback
                                // from marking the entry FIRED.
                                if (isActive) adAnalyticsState = AdAnalyticsState.FIRED
                            }
                        }
                        // While PENDING, further in-area positions schedule nothing new.
                        adAnalyticsState = AdAnalyticsState.PENDING
                    }
                }
                else -> Unit
            }
        } else if (
            item.adAnalyticsState == AdAnalyticsState.PENDING
            && item.delayedTrackEventJob?.isActive == true
        ) {
            // Leaving before the delay ends resets to NONE, so re-entering restarts the full 1000
            // ms.
            item.delayedTrackEventJob?.cancel()
            item.adAnalyticsState = AdAnalyticsState.NONE
        }
    }

    override fun cleanAnalyticStates() {
        defaultStateMap.values.forEach { it.delayedTrackEventJob?.cancel() }
        // Ids must be placed again before positions are tracked.
        defaultStateMap.clear()
    }

    override fun cleanAnalyticsStatesForItem(id: String) {
        // remove returns the dropped entry, so its pending delayed job is cancelled too.
        defaultStateMap.remove(id)?.delayedTrackEventJob?.cancel()
    }
}
