/*
 * Drives one ad slot from config to shown data. init starts three coroutines on the parent scope:
 * one copies matching AdLoadedMessage results into the ad state, one debounces on-screen
 * visibility into a trigger state, and one sends a RequestAdEvent whenever that trigger passes
 * every load condition. Placement, positioning and setState only edit the shared flows, so the
 * load decision is made in one place. reset cancels the coroutines and clears the config so init
 * can run again.
 */
package com.allelin.sdui.sdk.uicomponent.core.usecase

import com.allelin.sdui.sdk.core.Dispatchers
import com.allelin.sdui.sdk.uicomponent.component.promotile.data.MediaPromoTileData
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.HeliosConfiguration
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.AdRequestDataV2
import com.allelin.sdui.sdk.uicomponent.data.IabBannerData
import com.allelin.sdui.sdk.uicomponent.data.ShoppableDisplayData
import messaging.MessageQueue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

class AdProviderImpl(
    private val dispatchers: Dispatchers = HeliosConfiguration.koin.get()
) : AdProvider {

    /**
     * Holds the coroutines launched by init so reset can cancel each of them.
     */
    private val jobs: MutableList<Job> = mutableListOf()
    private var viewArea: ViewArea = ViewArea(0, 0, 0)
    private val adFlowState: MutableStateFlow<AdData> = MutableStateFlow(AdData())
    private val adOnScreen: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Every load condition writes into this one state, so a change to any field re-runs the
     * filters in init.
     */
    private val adLoadTrigger: MutableStateFlow<AdReloadTriggerState> =
        MutableStateFlow(AdReloadTriggerState(false, false, 0, AdProvider.AdProviderState.STOPPED, null))
    private val adLoadCount: AtomicInteger = AtomicInteger(0)

    override var adConfig: AdRequestDataV2? = null
        private set

    /**
     * Each read builds a new mapped flow whose id is the load count at emission, so identical ad
     * data from load 1 and load 2 comes out as id "1" and "2" and passes distinctUntilChanged;
     * other AdData types keep only status and contentId.
     */
    override val adFlow: Flow<AdData>
        get() = adFlowState.map { adData ->
            val count = adLoadCount.get().toString()
            when (adData) {
                is IabBannerData -> adData.copy(id = count)
                is ShoppableDisplayData -> adData.copy(id = count)
                is MediaPromoTileData -> adData.copy(id = count)
                else -> AdData(status = adData.status, contentId = adData.contentId, id = count)
            }
        }.distinctUntilChanged()

    private suspend fun loadAd(
        messageQueue: MessageQueue,
        contentId: String?,
        config: AdRequestDataV2,
        isTablet: Boolean?
    ) {
        // Shows loading before the request goes out, keeping contentId and id.
        adFlowState.update { adData ->
            AdData(
                status = ComponentMessage.ProgressStatus.ON_PROGRESS,
                contentId = adData.contentId,
                id = adData.id
            )
        }

        messageQueue.send(
            PageMessage.RequestAdEvent(
                contentId = contentId,
                requestData = config,
                isTablet = isTablet
            )
        )
    }

    override suspend fun componentPlaced(isTablet: Boolean) {
        // isTablet starts as null, so the first call always differs and asks for a load; repeating
        // the same value changes nothing.
        adLoadTrigger.update { old ->
            if (old.isTablet != isTablet) {
                old.copy(loadNext = true, isTablet = isTablet)
            } else {
                old
            }
        }
    }

    override fun init(
        contentId: String?,
        config: AdRequestDataV2,
        viewArea: ViewArea?,
        messageQueue: MessageQueue,
        parentScope: CoroutineScope
    ) {

        // A second init before reset is ignored, keeping the first config, contentId and
        // coroutines.
        if (adConfig != null) return

        viewArea?.apply { this@AdProviderImpl.viewArea = viewArea }

        adConfig = config
        adFlowState.update {
            AdData(contentId = contentId)
        }

        jobs.add(
            parentScope.launch(dispatchers.io) {
                messageQueue.listen { message ->
                    when (message) {
                        is ComponentMessage.AdLoadedMessage -> {
                            // The queue is shared, so results for other content ids are skipped; a
                            // match replaces the whole state.
                            if (message.contentId == contentId) {
                                adFlowState.update { message.adData }
                            }
                        }

                        else -> {}
                    }
                }
            }
        )

        jobs.add(
            parentScope.launch(dispatchers.io) {
                // Only a position held for 300 ms reaches the trigger, so scrolling past does not
                // flip visibility.
                adOnScreen
                    .debounce(300)
                    .collect {
                        adLoadTrigger.update { old -> old.copy(isVisible = it) }
                    }
            }
        )

        jobs.add(
            parentScope.launch(dispatchers.io) {
                adLoadTrigger
                    .filter { state: AdReloadTriggerState ->
                        !config.lazyLoad || state.isVisible
                    }
                    .filter { it.loadNext }
                    .filter { state: AdReloadTriggerState ->
                        config.adUnitType != "IAB_FLEXI" || state.isTablet != null
                    }.filter {
                        it.adProviderState == AdProvider.AdProviderState.STARTED
                    }
                    .collect {
                        // Clearing loadNext first makes one pending request produce one load, and a
                        // request made while loadAd runs is kept for the next load;
                        // a later load needs STARTED, a reset or a new tablet value.
                        adLoadTrigger.update { old -> old.copy(loadNext = false) }
                        // Counted before loadAd so the loading value emitted by adFlow already
                        // carries the new id.
                        adLoadCount.incrementAndGet()
                        loadAd(
                            messageQueue = messageQueue,
                            contentId = contentId,
                            config = config,
                            isTablet = it.isTablet
                        )
                    }
            }
        )
    }

    override fun reset() {
        adConfig = null
        jobs.forEach { it.cancel() }
        jobs.clear()
        // Keeps contentId and id while showing loading, so the slot keeps its identity until the
        // next init.
        adFlowState.update {
            AdData(
                status = ComponentMessage.ProgressStatus.ON_PROGRESS,
                contentId = it.contentId,
                id = it.id
            )
        }
        adOnScreen.update { false }
        // A fresh trigger keeps only the provider state, so a STARTED provider stays started for
        // the next init.
        adLoadTrigger.update { old ->
            AdReloadTriggerState(false, true, 0, old.adProviderState, null)
        }
    }

    override fun componentPositioned(
        positionInWindowX: Float,
        positionInWindowY: Float,
        width: Int,
        height: Int
    ) {
        // On screen when any part of the component overlaps the view area
        val isVisible = positionInWindowX >= -width && positionInWindowX < viewArea.width &&
                positionInWindowY >= viewArea.bottomYOffset + -height &&
                positionInWindowY < viewArea.bottomYOffset + viewArea.height

        // Example: with a view area 1080 wide, 1920 high and bottomYOffset 0, a 200-high component
        // at y = -100 is visible since -100 >= -200, while one at y = -250 is not.
        adOnScreen.update { isVisible }
    }

    override fun setState(state: AdProvider.AdProviderState) {
        when (state) {
            AdProvider.AdProviderState.STARTED -> {
                // Asks for a load on every start; it still waits on visibility, tablet value and
                // config.
                adLoadTrigger.update { old ->
                    old.copy(
                        loadNext = true,
                        adProviderState = AdProvider.AdProviderState.STARTED
                    )
                }
            }

            AdProvider.AdProviderState.STOPPED -> {
                // Stopping shows loading and drops any pending load; the filter blocks requests
                // while stopped, and the next STARTED asks again.
                adFlowState.update { adData ->
                    AdData(
                        status = ComponentMessage.ProgressStatus.ON_PROGRESS,
                        contentId = adData.contentId,
                        id = adData.id
                    )
                }
                adLoadTrigger.update { old ->
                    old.copy(
                        loadNext = false,
                        adProviderState = AdProvider.AdProviderState.STOPPED
                    )
                }
            }

            else -> {}
        }
    }
}
