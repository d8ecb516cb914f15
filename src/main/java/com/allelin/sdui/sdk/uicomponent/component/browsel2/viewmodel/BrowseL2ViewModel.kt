/*
 * Holds the state of a browse listing's filter and sort bottom sheet and turns UI intents into
 * state changes. Toggles change a working copy of the filters, and each filter change sends
 * ApplyFilterChangesMessage so that fresh filter data can arrive through setCurrentFilterState. A
 * snapshot (savedFilterState and savedAisleNavCategory) is taken when the sheet opens, when
 * filters are applied and when state is first created. Closing the sheet restores that snapshot,
 * and the View button compares the working copy against it. Applying filters or confirming a sort
 * saves the choice to the component context, sends a refresh event and records analytics.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.viewmodel

import android.app.Activity
import com.allelin.sdui.sdk.uicomponent.analytics.builder.BrowseL2AnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toBrowseL2AnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.BrowseL2Data
import com.allelin.sdui.sdk.uicomponent.component.browsel2.data.mapToBrowseL2UiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.browsel2.messages.ApplyFilterChangesMessage
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.BrowseL2UiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.SheetDisplayState
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FiltersWrapper
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

open class BrowseL2ViewModel : HeliosViewModel<BrowseL2Data, BrowseL2UiState>() {
    /**
     * Set when a tick box with aisle code "category" is toggled, cleared by Clear All and restored
     * from savedAisleNavCategory on dismiss; a non-null value enables Clear and sets isInAisles.
     */
    private var aisleNavCategory: String? = null
    /**
     * The most recently launched ApplyFilterChangesMessage send, kept so that updateFilters can
     * cancel it.
     */
    private var filterUpdateJob: Job? = null

    /**
     * Baseline for closing the sheet and for the View button; resetFilters, onApplyFilters and
     * onStateCreated overwrite it.
     */
    private var savedFilterState: FilterUiState? = null
    private var savedAisleNavCategory: String? = null

    /**
     * Built on first use, so the analytics builder is only constructed once a tracking call
     * actually happens.
     */
    private val plpAnalytics: BrowseL2AnalyticsBuilder by lazy {
        BrowseL2AnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    // Groups the applied tick-box filters by filter id and collects the selected category ids of each group.
    private fun prepareFilterInfo() =
        uiStateFlow.value.filterUiState.getAppliedTickBoxFilters()
            .groupBy { it.first }
            .filterValues { it.isNotEmpty() }
            .map { (categoryId, donAttributes) ->
                categoryId to donAttributes.map { it.second.categoryId }
            }.toMap()

    /**
     * Both onApplyFilters and onSortDonePressed call this after saving their data, so the data
     * store sent with the event already holds the new choice.
     */
    private suspend fun sendApplyChangesMsg() {
        messageQueue.send(PageMessage.FilterAndSortRefreshRequestEvent(componentContext.dataStore, component.contentId))
    }

    // region Intent Handlers

    override fun onCreateState(data: BrowseL2Data) = data.mapToBrowseL2UiState(aisleNavCategory != null)

    /**
     * Sets each item's selected flag back to whether its code equals selectedSortCode, which only
     * Done changes. Example: committed "price" and tapped "name" ends with "price" true and "name"
     * false.
     */
    private fun dismissSortChanges() {
        setState {
            copy(
                sortUiState =
                    sortUiState.copy(
                        sortItems =
                            sortUiState.sortItems.map { sortItem ->
                                sortItem.copy(selected = sortItem.code == sortUiState.selectedSortCode)
                            },
                    ),
            )
        }
        // Closing with the DEFAULT display state also runs resetFilters(false), so any uncommitted
        // filter edits revert along with the sort.
        toggleExpandBottomSheet(false)
    }

    /**
     * Runs on the default dispatcher in this order: analytics, save, refresh event, snapshot, then
     * close.
     */
    private fun onApplyFilters() {
        componentScope.launch(dispatchers.default) {
            plpAnalytics.trackBrowseL2FilterApplied(
                data =
                    uiStateFlow.value.filterUiState.toBrowseL2AnalyticsData(
                        sortUiState = uiStateFlow.value.sortUiState,
                    ),
            )
            // Saving must come before the refresh event, since that event carries the data store.
            saveFilterDataToRepo()
            sendApplyChangesMsg()
            // The snapshot is moved to the applied filters so closing the sheet keeps them.
            savedFilterState = uiStateFlow.value.filterUiState
            savedAisleNavCategory = aisleNavCategory
            // This close restores savedFilterState, which was just set to the applied filters, so
            // the visible filters do not change.
            toggleExpandBottomSheet(false, SheetDisplayState.FILTER)
        }
    }

    /**
     * Deselects every tick-box item and switch, collapses each group, resets its rotation and
     * search text, and clears isInAisles.
     */
    private fun onClearAllFilters() {
        setState {
            val updatedTickBoxFilters =
                filterUiState.tickBoxFilters.map { tickBoxData ->
                    val updatedFilterItems =
                        tickBoxData.filterItems.map { item ->
                            item.copy(isSelected = false)
                        }
                    tickBoxData.copy(
                        isExpanded = false,
                        rotation = 0f,
                        filterItems = updatedFilterItems,
                        isInAisles = false,
                        searchText = "",
                    )
                }

            val updatedSwitchFilters =
                filterUiState.switchFilters.map { switchFilterData ->
                    switchFilterData.copy(isSelected = false)
                }

            copy(
                filterUiState =
                    filterUiState.copy(
                        tickBoxFilters = updatedTickBoxFilters,
                        switchFilters = updatedSwitchFilters,
                        isClearEnabled = false,
                        isViewEnabled = savedFilterState?.appliedFilters?.isNotEmpty() == true || savedAisleNavCategory != null,
                    ),
            )
        }
        // Runs after setState, so the flags above are set here instead of by updateButtonsStatus.
        // updateFilters then sends an empty selection map.
        aisleNavCategory = null
        updateFilters()
    }

    private fun onNavigationChipClicked(
        ctaUrl: String,
        activityWeakReference: WeakReference<Activity>,
    ) {
        // The activity is passed on as a fresh weak reference to whatever the given reference
        // still holds, which is null once the activity has been collected.
        navigationHandler.navigateToDeeplink(
            baseDeeplink = ctaUrl,
            params = NavigationHandler.PlatformDeeplink.BROWSE(ctaUrl),
            activity = WeakReference(activityWeakReference.get()),
        )
    }

    /**
     * Commits the first selected sort item's code, or "" when none is selected.
     */
    private fun onSortDonePressed() {
        analyticsStateKeeper.cleanAnalyticStates()
        setState { copy(sortUiState = sortUiState.copy(selectedSortCode = sortUiState.sortItems.firstOrNull { it.selected }?.code ?: "")) }
        // This call is synchronous, so the saved code is in the data store before the coroutine
        // below sends the refresh event.
        saveSortDataToRepo()

        componentScope.launch(dispatchers.io) {
            sendApplyChangesMsg()
            toggleExpandBottomSheet(false)
            plpAnalytics.browseL2SortApplied(
                data = uiStateFlow.value.filterUiState.toBrowseL2AnalyticsData(sortUiState = uiStateFlow.value.sortUiState),
            )
        }
    }

    /**
     * Opening takes a snapshot of the working filters and aisle category. Closing puts back the
     * snapshot, or a default FilterUiState if no snapshot exists yet.
     */
    private fun resetFilters(isExpanded: Boolean) {
        if (isExpanded) {
            savedFilterState = uiStateFlow.value.filterUiState
            savedAisleNavCategory = aisleNavCategory
        } else {
            setState {
                copy(filterUiState = savedFilterState ?: FilterUiState())
            }
        }
    }

    private fun saveFilterDataToRepo() {
        componentContext.clearDataStore()
        // Stores the grouped map from prepareFilterInfo, filter id to selected category ids, under
        // the key "apply_filters".
        componentContext.save("apply_filters", FiltersWrapper(prepareFilterInfo()))
    }

    private fun saveSortDataToRepo() {
        componentContext.clearDataStore()
        componentContext.save("sorts", uiStateFlow.value.sortUiState.selectedSortCode)
    }

    /**
     * Every sheet open and close goes through here. With dismissChanges set, the aisle category
     * reverts before resetFilters, so both filters and aisle category return to the snapshot.
     */
    private fun toggleExpandBottomSheet(
        isExpanded: Boolean,
        displayState: SheetDisplayState = SheetDisplayState.DEFAULT,
        dismissChanges: Boolean = false,
    ) {
        if (dismissChanges) {
            aisleNavCategory = savedAisleNavCategory
        }
        resetFilters(isExpanded)
        setState {
            copy(
                isBottomSheetExpanded = isExpanded,
                sheetDisplayState = displayState,
            )
        }
    }

    /**
     * Flips isExpanded only for the group with this categoryId. Rotation becomes 180f when the
     * group expands and 0f when it collapses.
     */
    private fun toggleExpandFilter(categoryId: String) {
        setState {
            val updatedTickBoxFilters =
                filterUiState.tickBoxFilters.map { tickBoxData ->
                    if (tickBoxData.categoryId == categoryId) {
                        tickBoxData.copy(
                            isExpanded = !tickBoxData.isExpanded,
                            rotation = if (tickBoxData.isExpanded) 0f else 180f,
                        )
                    } else {
                        tickBoxData
                    }
                }
            copy(
                filterUiState = filterUiState.copy(tickBoxFilters = updatedTickBoxFilters),
            )
        }
    }

    /**
     * Keeps single selection by marking only the items whose code equals selectedCode; nothing is
     * committed until Done.
     */
    private fun toggleSortSelect(selectedCode: String) {
        setState {
            copy(
                sortUiState =
                    sortUiState.copy(
                        sortItems =
                            sortUiState.sortItems.map { sortItem ->
                                sortItem.copy(
                                    selected = sortItem.code == selectedCode,
                                )
                            },
                    ),
            )
        }
    }

    /**
     * A switch drives the tick-box group with the same categoryId. Example: a switch that is off
     * (false) sets each matching item it lists to true, then flips itself to true. If no switch
     * has this categoryId, the tick boxes are left unchanged.
     */
    private fun toggleSwitchFilter(categoryId: String) {
        setState {
            // Read from the state before the toggle, which is why the items take the inverse of
            // isSelected.
            val toggleSwitchFilter = filterUiState.switchFilters.find { it.categoryId == categoryId }

            val updatedTickBoxFilters =
                filterUiState.tickBoxFilters.map {
                    if (it.categoryId == categoryId) {
                        it.copy(
                            filterItems =
                                it.filterItems.map { filterItem ->
                                    if (toggleSwitchFilter?.filterItems?.contains(filterItem) == true) {
                                        filterItem.copy(isSelected = !toggleSwitchFilter.isSelected)
                                    } else {
                                        filterItem
                                    }
                                },
                        )
                    } else {
                        it
                    }
                }

            val updatedSwitchFilters =
                filterUiState.switchFilters.map {
                    if (it.categoryId == categoryId) {
                        it.copy(isSelected = !it.isSelected)
                    } else {
                        it
                    }
                }

            copy(
                filterUiState =
                    filterUiState.copy(
                        tickBoxFilters = updatedTickBoxFilters,
                        switchFilters = updatedSwitchFilters,
                    ),
            )
        }
        // Requests fresh filter data first, then recomputes the buttons against the snapshot.
        updateFilters()
        updateButtonsStatus()
    }

    private fun toggleTickBoxFilter(
        aisleCode: String,
        categoryId: String,
    ) {
        // Every toggle under aisle code "category" records this categoryId as the aisle navigation
        // category.
        if (aisleCode == "category") aisleNavCategory = categoryId

        // Flips every item whose categoryId matches, in every group.
        setState {
            val updatedTickBoxFilters =
                filterUiState.tickBoxFilters.map { tickBoxData ->
                    val updatedFilterItems =
                        tickBoxData.filterItems.map { item ->
                            if (item.categoryId == categoryId) {
                                item.copy(isSelected = !item.isSelected)
                            } else {
                                item
                            }
                        }
                    tickBoxData.copy(filterItems = updatedFilterItems)
                }
            copy(
                filterUiState = filterUiState.copy(tickBoxFilters = updatedTickBoxFilters),
            )
        }
        updateFilters()
        updateButtonsStatus()
    }

    /**
     * Clear is enabled when anything is applied or an aisle category is set. View is enabled when
     * the applied filters or the aisle category differ from the snapshot. Example: a snapshot of
     * [A] against a current [A] leaves View off, and toggling B turns it on.
     */
    private fun updateButtonsStatus() {
        setState {
            copy(
                filterUiState =
                    filterUiState.copy(
                        isClearEnabled = filterUiState.appliedFilters.isNotEmpty() || aisleNavCategory != null,
                        isViewEnabled = savedFilterState?.appliedFilters != filterUiState.appliedFilters || aisleNavCategory != savedAisleNavCategory,
                    ),
            )
        }
    }

    private fun updateFilters() {
        // While a filter request is in flight, a further toggle cancels any unsent request and
        // sends the current selections; setCurrentFilterState sets DISPLAY.
        if (uiStateFlow.value.filterUiState.loadingState == FilterUiState.FilterLoadingState.LOADING) filterUpdateJob?.cancel()
        // Marks the filters as LOADING before the request is launched.
        setState {
            copy(
                filterUiState =
                    filterUiState.copy(
                        loadingState = FilterUiState.FilterLoadingState.LOADING,
                    ),
            )
        }
        filterUpdateJob =
            componentScope.launch(dispatchers.default) {
                // prepareFilterInfo is read when the coroutine runs, so it picks up the state as
                // it stands at that moment.
                messageQueue.send(ApplyFilterChangesMessage(prepareFilterInfo()))
            }
    }

    private fun updateSearchText(searchText: String) {
        setState {
            copy(
                filterUiState =
                    filterUiState.copy(
                        tickBoxFilters =
                            filterUiState.tickBoxFilters.map {
                                // The same search text goes to every tick-box group.
                                it.copy(searchText = searchText)
                            },
                    ),
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ToggleTickBoxFilterIntent -> toggleTickBoxFilter(intent.aisleCode, intent.categoryId)
            is Intent.ToggleSwitchFilterIntent -> toggleSwitchFilter(intent.categoryId)
            is Intent.ToggleExpandFilterIntent -> toggleExpandFilter(intent.categoryId)
            is Intent.ToggleExpandBottomSheetIntent -> toggleExpandBottomSheet(intent.isExpanded, intent.displayState, intent.dismissChanges)
            is Intent.ClearAllIntent -> onClearAllFilters()
            is Intent.ApplyFilters -> onApplyFilters()
            is Intent.ToggleSortSelectIntent -> toggleSortSelect(intent.selectedCode)
            is Intent.SortDonePressedIntent -> onSortDonePressed()
            is Intent.SortDismissPressedIntent -> dismissSortChanges()
            is Intent.UpdateSearchTextIntent -> updateSearchText(intent.searchText)
            is Intent.NavigationChipClickedIntent -> onNavigationChipClicked(intent.ctaUrl, intent.activityWeakReference)
        }
        // The base handler runs after every intent, once the specific handler has finished.
        super.onIntent(intent)
    }

    // endregion

    // region Overrides

    override fun onStateCreated() {
        // Initial baseline, so the first close restores the data-derived filters and View compares
        // against them.
        savedFilterState = uiStateFlow.value.filterUiState
    }

    // endregion

    fun renderNewData(data: BrowseL2Data) {
        // Renders again with a copy of this component that carries the new data.
        render(pageContext, component.copy(data = data))
    }

    fun getAisleNavCategory(): String? = aisleNavCategory

    fun setAisleNavCategory(aisleNavCategory: String?) {
        // Updates only the field; isInAisles and the buttons take the change at the next
        // setCurrentFilterState or updateButtonsStatus.
        this.aisleNavCategory = aisleNavCategory
    }

    /**
     * Merges freshly loaded filter data: tick boxes, switches and totalResults come from
     * newFilterUiState, while the other filterUiState fields stay and the buttons are recomputed
     * afterwards. Groups that were expanded stay expanded. Example: with "brand" and "category"
     * expanded, incoming collapsed groups come back expanded.
     */
    fun setCurrentFilterState(newFilterUiState: FilterUiState) {
        setState {
            val expandedCategoryIds = filterUiState.tickBoxFilters.filter { it.isExpanded }.map { it.categoryId }
            val updatedNewTickBoxFilter =
                newFilterUiState.tickBoxFilters.map {
                    // The "category" group also gets isInAisles from aisleNavCategory, whether or
                    // not it was expanded.
                    if (expandedCategoryIds.contains(it.categoryId) && it.categoryId == "category".lowercase()) {
                        it.copy(
                            isExpanded = true,
                            isInAisles = aisleNavCategory != null,
                        )
                    } else if (expandedCategoryIds.contains(it.categoryId)) {
                        it.copy(isExpanded = true)
                    } else if (it.categoryId == "category".lowercase()) {
                        it.copy(isInAisles = aisleNavCategory != null)
                    } else {
                        it
                    }
                }
            copy(
                filterUiState =
                    filterUiState.copy(
                        tickBoxFilters = updatedNewTickBoxFilter,
                        switchFilters = newFilterUiState.switchFilters,
                        loadingState = FilterUiState.FilterLoadingState.DISPLAY,
                        totalResults = newFilterUiState.totalResults,
                        isInAisles = aisleNavCategory != null,
                    ),
            )
        }
        updateButtonsStatus()
    }
}
