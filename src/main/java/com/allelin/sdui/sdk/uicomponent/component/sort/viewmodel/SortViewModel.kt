/*
 * Drives a sort picker built from SortData by mapping intents onto SortUiState and running side
 * effects on componentScope. Toggling marks one item as selected and sends an
 * ApplySortChangesMessage. Done copies the first selected item's code into selectedSortCode, saves
 * it under "sorts", tracks analytics and requests a page refresh. Dismiss resets each item's flag
 * to match the committed code. The committed code is also saved once, right after the state is
 * created.
 */
package com.allelin.sdui.sdk.uicomponent.component.sort.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.SortAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toSortAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.messages.ApplySortChangesMessage
import com.allelin.sdui.sdk.uicomponent.component.sort.data.SortData
import com.allelin.sdui.sdk.uicomponent.component.sort.data.mapToSortUiState
import com.allelin.sdui.sdk.uicomponent.component.sort.ui.SortUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.launch

open class SortViewModel : HeliosViewModel<SortData, SortUiState>() {

    /**
     * Built on the first tracking call, so ldAnalyticsController and analyticsContext are read
     * then, not during construction.
     */
    private val plpAnalytics by lazy {
        SortAnalyticsBuilder(
            ldAnalytics = ldAnalyticsController,
            pageContext = analyticsContext,
        )
    }

    /**
     * Reads the state when the coroutine runs, so it carries whatever selectedSortCode holds at
     * that moment.
     */
    private suspend fun sendApplySortMessage() {
        messageQueue.send(
            ApplySortChangesMessage(uiStateFlow.value.selectedSortCode)
        )
    }

    override fun onCreateState(data: SortData): SortUiState = data.mapToSortUiState()

    /**
     * Undoes uncommitted toggles: with "price" committed and "name" toggled, only the "price" item
     * ends up selected.
     */
    private fun dismissSortChanges() {
        setState {
            copy(sortItems = sortItems.map { item ->
                item.copy(selected = item.code == selectedSortCode)
            })
        }
    }

    private fun onSortDonePressed() {
        setState {
            // If several items are selected, the first one wins; if none is selected, the code
            // becomes "".
            val selectedSort = sortItems.firstOrNull { it.selected }
            copy(selectedSortCode = selectedSort?.code ?: "")
        }
        // The save, the analytics event and the refresh request run in that order.
        componentScope.launch(dispatchers.default) {
            saveSortDataToRepo(uiStateFlow.value.selectedSortCode)
            plpAnalytics.trackSortApplied(
                data = uiStateFlow.value.toSortAnalyticsData()
            )
            messageQueue.send(
                PageMessage.FilterAndSortRefreshRequestEvent(
                    repositoryData = componentContext.dataStore,
                    contentId = component.contentId,
                )
            )
        }
    }

    // region data repo helpers
    private fun saveSortDataToRepo(sortInfo: String) {
        componentContext.save("sorts", sortInfo)
    }

    // endregion
    private fun toggleSortSelect(selectedCode: String) {
        setState {
            // No item is selected if selectedCode matches no item's code.
            copy(sortItems = sortItems.map { sort ->
                sort.copy(selected = sort.code == selectedCode)
            })
        }
        componentScope.launch(dispatchers.default) {
            sendApplySortMessage()
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ToggleSortSelectIntent -> {
                toggleSortSelect(selectedCode = intent.selectedCode)
            }
            is Intent.SortDonePressedIntent -> { onSortDonePressed() }
            is Intent.SortDismissPressedIntent -> { dismissSortChanges() }
            else -> {}
        }
        // Every intent, whether handled here or not, is passed to the base class.
        super.onIntent(intent)
    }

    override fun onStateCreated() {
        // Stores the code from mapToSortUiState so "sorts" holds a value before any Done press.
        saveSortDataToRepo(uiStateFlow.value.selectedSortCode)
    }
}
