/*
 * Drives an offer header component: it builds UI state from the supplied data, sends taps to
 * deeplink navigation and keeps a scroll flag in sync with feed messages. After state is created,
 * a coroutine on the IO dispatcher listens on the message queue for scroll events. Stampcard taps
 * also log an analytics event after navigating.
 */
package com.allelin.sdui.sdk.uicomponent.component.offerheader.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.OfferHeaderAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferDataMessage
import com.allelin.sdui.sdk.uicomponent.data.OfferHeaderData
import com.allelin.sdui.sdk.uicomponent.data.OfferHeaderUiState
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferHeaderUiState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import messaging.listen

class OfferHeaderViewModel : HeliosViewModel<OfferHeaderData, OfferHeaderUiState>() {

    /**
     * Built lazily, on the first stampcard click rather than at construction.
     */
    private val offerHeaderAnalytics by lazy {
        OfferHeaderAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    sealed class OfferHeaderIntent : UiIntent {
        data class OfferHeaderStampcardClicked(val link: String) : OfferHeaderIntent()

        data class OfferHeaderNavigationIntent(val link: String) : OfferHeaderIntent()
    }

    // Replacing the job cancels the previous listener first.
    private var listenForMessagesJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is OfferHeaderIntent.OfferHeaderNavigationIntent -> {
                navigationHandler.navigateToDeeplink(intent.link)
            }
            is OfferHeaderIntent.OfferHeaderStampcardClicked -> {
                navigationHandler.navigateToDeeplink(intent.link)
                // The analytics call is launched on the IO dispatcher after navigation has already
                // been requested.
                componentScope.launch(dispatchers.io) {
                    offerHeaderAnalytics.headerIconClickEvent(intent.link)
                }
            }
        }
    }

    private fun listenForMessages() = componentScope.launch(dispatchers.io) {
        messageQueue.listen<OfferDataMessage> { event ->
            if (event is OfferDataMessage.OfferFeedScrolled &&
                event.isScrolled != uiStateFlow.value.hasUserScrolled
            ) {
                setState {
                    copy(hasUserScrolled = event.isScrolled)
                }
            }
        }
    }

    override fun onCreateState(data: OfferHeaderData): OfferHeaderUiState { 
        return data.mapToOfferHeaderUiState()
    }

    override fun onStateCreated() {
        // Assigning through the setter cancels any earlier listener, so repeated calls leave one
        // listener running.
        listenForMessagesJob = listenForMessages()
    }
}
