/*
 * View model for a page navigator component: it builds its UI state straight from the component
 * data and handles two intents of its own, passing any other intent to the base class. A tab click
 * first saves the clicked page id into the component context under "pageNavigator", then sends a
 * page refresh request on the message queue. An analytics intent launches click tracking built
 * from the current UI state. The refresh message reads componentContext.dataStore inside the
 * coroutine, so it is built only after the save has run.
 */
package com.allelin.sdui.sdk.uicomponent.component.pagenavigator.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.PageNavigatorAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toPageNavigatorAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.PageNavigatorData
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.data.mapToNavItemUiState
import com.allelin.sdui.sdk.uicomponent.component.pagenavigator.ui.PageNavigatorUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch

class PageNavigatorViewModel :
    HeliosViewModel<PageNavigatorData, PageNavigatorUiState>() {

    /**
     * Lazy, so the analytics builder is created on the first tracked click rather than when the
     * view model is constructed.
     */
    private val pageNavigatorAnalytics by lazy {
        PageNavigatorAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    override fun onCreateState(data: PageNavigatorData): PageNavigatorUiState =
        data.mapToNavItemUiState()

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.PageNavigatorTabClickIntent -> onPageNavigatorTabClicked(intent.pageId)
            is Intent.TrackClickAnalyticsIntent -> trackAnalyticsClick(intent.name)
            else -> super.onIntent(intent)
        }
    }

    private fun onPageNavigatorTabClicked(pageId: String) {
        sendPageRefreshEvent(pageId)
    }

    /**
     * Yields a one-entry map, for example pageId "offers" gives {"pageId" to "offers"}.
     */
    private fun preparePageNavigatorInfo(pageId: String): Map<String, String> {
        return mapOf(
            "pageId" to pageId
        )
    }

    private fun savePageNavigatorDataToRepo(pageId: String) {
        componentContext.save(
            "pageNavigator",
            preparePageNavigatorInfo(pageId)
        )
    }

    /**
     * The save runs on the calling thread before the coroutine is launched, so it has finished
     * before the message is built on the default dispatcher.
     */
    private fun sendPageRefreshEvent(pageId: String) {
        savePageNavigatorDataToRepo(pageId)
        componentScope.launch(dispatchers.default) {
            messageQueue.send(
                PageMessage.PageRefreshRequestEvent(
                    repositoryData = componentContext.dataStore,
                    contentId = component.contentId,
                    componentId = component.id.identifier
                )
            )
        }
    }

    /**
     * The UI state is read when the coroutine runs on the io dispatcher, not when the intent
     * arrives, and a null name is tracked as an empty string.
     */
    private fun trackAnalyticsClick(name: String?) {
        componentScope.launch(dispatchers.io) {
            pageNavigatorAnalytics.trackClick(
                data = uiStateFlow.value.toPageNavigatorAnalyticsData(
                    id = "${component.contentId}",
                    name = name ?: "",
                    type = component.id.identifier
                )
            )
        }
    }

    /**
     * Sealed, so the when in onIntent can match these two cases by type and route everything else
     * to super.
     */
    sealed interface Intent : UiIntent {
        data class PageNavigatorTabClickIntent(val pageId: String) : Intent

        data class TrackClickAnalyticsIntent(val name: String?) : Intent
    }
}
