/*
 * Holds the filter panel's state for tick-box and switch filters and turns user intents into state
 * changes, stored selections and page messages. Each selection change marks the state as loading,
 * stores the selected category ids under "update_filters" in the component context and sends a
 * filter update request. A FilterUiStateMessage read from the message queue is merged back in, and
 * sections that are open stay open. Applying stores the same map under "apply_filters", sends a
 * refresh request and makes the current state the saved snapshot that unsaved changes are measured
 * against. The aisle-nav category is kept apart from the tick-box selection and added to the
 * stored map under "category".
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.viewmodel

import com.allelin.sdui.sdk.uicomponent.analytics.builder.FilterAnalyticsBuilder
import com.allelin.sdui.sdk.uicomponent.analytics.data.toFilterAnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.intents.Intent
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterData
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FilterMessageMode
import com.allelin.sdui.sdk.uicomponent.component.filter.data.FiltersWrapper
import com.allelin.sdui.sdk.uicomponent.component.filter.data.mapToFilterUiState
import com.allelin.sdui.sdk.uicomponent.component.filter.ui.FilterUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.PageMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class FilterViewModel(
) : HeliosViewModel<FilterData, FilterUiState>() {

    /**
     * Snapshot taken at creation and at each apply. It is compared with the current applied
     * filters to set hasUnsavedChanges, and resetFilters(false) restores it.
     */
    private var savedFilterState: FilterUiState? = null
    /**
     * Aisle category as of the last apply. Only resetFilters(true) sets it, and it is compared
     * with aisleNavCategory to detect unsaved changes.
     */
    private var savedAisleNavCategory: String? = null
    /**
     * onCreateState reads this to decide hasAisleNavFilter. toggleTickBoxFilter sets it when the
     * aisle code is "category", and clear-all resets it to null.
     */
    internal var aisleNavCategory: String? = null
    private var filterUpdateJob: Job? = null

    /**
     * Built lazily, so the analytics builder is only created when filters are first applied.
     */
    private val plpAnalytics by lazy {
        FilterAnalyticsBuilder(ldAnalyticsController, analyticsContext)
    }

    /**
     * Groups the applied tick-box pairs by their first element and keeps the categoryId of each
     * second element. For example, pairs ("brand", a1), ("brand", a2) and ("size", s1) become
     * {"brand": [a1, a2], "size": [s1]}.
     */
    private fun prepareFilterInfo(): Map<String, List<String>> {
        var filterInfo = uiStateFlow.value.appliedTickBoxFilters
            .groupBy { it.first }
            .mapValues { it.value.map { filter -> filter.second.categoryId } }
            .filter { it.value.isNotEmpty() }
        // Map plus replaces an existing key. An aisle category "fruit" therefore overwrites any
        // tick-box "category" entry with ["fruit"].
        aisleNavCategory?.let { filterInfo = filterInfo + (CATEGORY to listOf(it)) }
        return filterInfo
    }

    /**
     * Refresh request that carries the data store, content id and component identifier, so the
     * receiver can find this component's stored "apply_filters" data.
     */
    private suspend fun sendApplyChangesMsg() {
        messageQueue.send(
            PageMessage.FilterAndSortRefreshRequestEvent(
                componentContext.dataStore,
                component.contentId,
                component.id.identifier
            )
        )
    }

    /**
     * Same identifiers as the refresh request, sent after a selection change has been stored under
     * "update_filters".
     */
    private suspend fun sendUpdateFilterChangesMsg() {
        messageQueue.send(
            PageMessage.FilterUpdateRequestEvent(
                componentContext.dataStore,
                component.contentId,
                component.id.identifier
            )
        )
    }

    /**
     * Stores the mapped state as the saved snapshot as well, so the initial state counts as having
     * no unsaved changes. The non-null assertion reads the value assigned on the line before.
     */
    override fun onCreateState(data: FilterData): FilterUiState {
        val hasAisleNavFilter = aisleNavCategory != null
        savedFilterState = data.mapToFilterUiState(hasAisleNavFilter)
        return savedFilterState!!
    }

    private fun onApplyFilters() {
        // Runs on the default dispatcher because the message send suspends.
        componentScope.launch(dispatchers.default) {
            plpAnalytics.trackFilterApplied(uiStateFlow.value.toFilterAnalyticsData())
            saveFilterDataToRepo(FilterMessageMode.APPLY_FILTERS)
            sendApplyChangesMsg()
            // Analytics reads the state before anything changes. The selection is stored before
            // the refresh message goes out, so the receiver reads the new "apply_filters" data.
            // The current state then becomes the saved snapshot and is stored again.
            resetFilters(true)
        }
    }

    private fun onClearAllFilters() {
        // Deselects every item and switch, collapses every section, resets its rotation and clears
        // its search. The cleared state has no filters, so it differs from the snapshot only if
        // the snapshot had applied filters or an aisle category.
        setState {
            copy(
                tickBoxFilters = tickBoxFilters.map { tickBoxFilterUiState ->
                    tickBoxFilterUiState.copy(
                        isExpanded = false,
                        rotation = 0f,
                        filterItems = tickBoxFilterUiState.filterItems.map { filterItemUiState ->
                            filterItemUiState.copy(isSelected = false)
                        },
                        isAisleNavSelected = false,
                        searchText = ""
                    )
                },
                switchFilters = switchFilters.map { switchFilterUiState ->
                    switchFilterUiState.copy(isSelected = false)
                },
                hasAppliedFilters = false,
                hasUnsavedChanges = !savedFilterState?.appliedFilters.isNullOrEmpty() || savedAisleNavCategory != null
            )
        }
        // Cleared before updateFilters, so the stored "update_filters" map has no "category" key.
        // The button flags come from the copy above, not from updateButtonsStatus.
        aisleNavCategory = null
        updateFilters()
    }

    /**
     * Passing true makes the current state and aisle category the new snapshot, which happens
     * after an apply. Passing false restores the snapshot, or an empty FilterUiState if there is
     * none. Either way the resulting selection is written under "apply_filters".
     */
    private fun resetFilters(isExpanded: Boolean) {
        if (isExpanded) {
            savedFilterState = uiStateFlow.value
            savedAisleNavCategory = aisleNavCategory
        } else {
            setState { savedFilterState ?: FilterUiState() }
        }
        saveFilterDataToRepo(FilterMessageMode.APPLY_FILTERS)
    }

    /**
     * Only two modes write anything. NONE and any other mode store nothing, so the call in
     * onStateCreated writes no data.
     */
    private fun saveFilterDataToRepo(messageMode: FilterMessageMode) {
        when (messageMode) {
            FilterMessageMode.UPDATE_FILTER_SELECTION -> {
                componentContext.save("update_filters", FiltersWrapper(prepareFilterInfo()))
            }

            FilterMessageMode.APPLY_FILTERS -> {
                componentContext.save("apply_filters", FiltersWrapper(prepareFilterInfo()))
            }

            else -> {/* No action needed */
            }
        }
    }

    /**
     * Takes the tick-box and switch lists from the incoming state but reopens any section whose
     * category id is expanded now. For example, if "brand" is open and the incoming state has
     * "brand" and "category", "brand" comes back expanded.
     */
    private fun setCurrentFilterState(newFilterUiState: FilterUiState) {
        setState {
            copy(
                tickBoxFilters = tickBoxFilters.filter { it.isExpanded }
                    .map { it.categoryId }
                    .let { expandedFilterCategories ->
                        newFilterUiState.tickBoxFilters.map { tickBoxFilter ->
                            if (tickBoxFilter.categoryId in expandedFilterCategories) {
                                // The "category" section's aisle flag is derived again from
                                // aisleNavCategory, because the incoming state doesn't carry it.
                                // This applies whether or not the section was open.
                                if (tickBoxFilter.categoryId == CATEGORY.lowercase()) {
                                    tickBoxFilter.copy(
                                        isExpanded = true,
                                        isAisleNavSelected = aisleNavCategory != null
                                    )
                                } else {
                                    tickBoxFilter.copy(isExpanded = true)
                                }
                            } else {
                                if (tickBoxFilter.categoryId == CATEGORY.lowercase()) {
                                    tickBoxFilter.copy(isAisleNavSelected = aisleNavCategory != null)
                                } else {
                                    tickBoxFilter
                                }
                            }
                        }
                    },
                switchFilters = newFilterUiState.switchFilters.map { switchFilterUiState ->
                    switchFilterUiState
                },
                loadingState = FilterUiState.FilterLoadingState.DISPLAY,
                totalResults = newFilterUiState.totalResults,
                isAisleNavActive = aisleNavCategory != null,
            )
        }

        // Setting DISPLAY above ends the loading guard in updateFilters. The button flags are then
        // recomputed against the snapshot.
        updateButtonsStatus()
    }

    internal fun setFilterUiStateFromFilterData(filterData: FilterData) {
        // Maps with the default aisle flag; setCurrentFilterState sets the aisle fields itself.
        setCurrentFilterState(newFilterUiState = filterData.mapToFilterUiState())
    }

    // Intent handlers
    private fun toggleExpandFilter(categoryId: String) {
        setState {
            copy(
                tickBoxFilters = tickBoxFilters.map { filter ->
                    if (filter.categoryId == categoryId) {
                        // The rotation is computed from the old isExpanded value. Opening a
                        // section gives 180 and closing it gives 0.
                        filter.copy(
                            isExpanded = !filter.isExpanded,
                            rotation = if (!filter.isExpanded) 180f else 0f
                        )
                    } else {
                        filter
                    }
                }
            )
        }
    }

    private fun toggleSwitchFilter(categoryId: String) {
        setState {
            // Read before the copy, so the switch's old isSelected value decides the new value of
            // the matching items.
            val switchFilterState = switchFilters.find { it.categoryId == categoryId }
            copy(
                tickBoxFilters = tickBoxFilters.map { tickBoxFilterUiState ->
                    if (tickBoxFilterUiState.categoryId == categoryId) {
                        tickBoxFilterUiState.copy(filterItems = tickBoxFilterUiState.filterItems.map { filterItem ->
                            if (switchFilterState?.filterItems?.contains(filterItem) == true) {
                                filterItem.copy(isSelected = !switchFilterState.isSelected)
                            } else {
                                filterItem
                            }
                        })
                    } else {
                        tickBoxFilterUiState
                    }
                },
                switchFilters = switchFilters.map { switchFilterUiState ->
                    if (switchFilterUiState.categoryId == categoryId) {
                        switchFilterUiState.copy(isSelected = !switchFilterUiState.isSelected)
                    } else {
                        switchFilterUiState
                    }
                }
            )
        }
        // Sends the new selection first, then recomputes the button flags from the state just set.
        updateFilters()
        updateButtonsStatus()
    }

    private fun toggleTickBoxFilter(aisleCode: String, categoryId: String) {
        // The categoryId is recorded as the aisle category even when this toggle deselects the
        // item.
        if (aisleCode == CATEGORY) {
            aisleNavCategory = categoryId
        }

        // Toggles every item with this categoryId in every section, not only in the section it was
        // tapped in.
        setState {
            copy(
                tickBoxFilters = tickBoxFilters.map { tickBoxFilterUiState ->
                    tickBoxFilterUiState.copy(filterItems = tickBoxFilterUiState.filterItems.map { filterItem ->
                        if (filterItem.categoryId == categoryId) filterItem.copy(isSelected = !filterItem.isSelected) else filterItem
                    })
                },
            )
        }
        updateFilters()
        updateButtonsStatus()
    }

    private fun updateButtonsStatus() {
        setState {
            // An aisle category alone is enough to count as an applied filter. A change is unsaved
            // if the applied filters or the aisle category differ from those saved at the last
            // apply.
            copy(
                hasAppliedFilters = appliedFilters.isNotEmpty() || aisleNavCategory != null,
                hasUnsavedChanges = savedFilterState?.appliedFilters != appliedFilters || aisleNavCategory != savedAisleNavCategory
            )
        }
    }

    private fun updateFilters() {
        // While a request is loading, state changes still happen but no new request is sent. A
        // change made in that time is only stored by a later call.
        if (uiStateFlow.value.loadingState == FilterUiState.FilterLoadingState.LOADING) {
            return
        }

        // Removes search focus and disables switches until setCurrentFilterState sets DISPLAY
        // again.
        setState {
            copy(
                tickBoxFilters = tickBoxFilters.map { tickBoxFilterUiState ->
                    tickBoxFilterUiState.copy(isSearchFocused = false)
                },
                switchFilters = switchFilters.map { switchFilterUiState ->
                    switchFilterUiState.copy(isEnabled = false)
                },
                loadingState = FilterUiState.FilterLoadingState.LOADING
            )
        }

        // The selection is saved before the message is sent, so the receiver reads the new
        // "update_filters" data.
        filterUpdateJob = componentScope.launch(dispatchers.default) {
            saveFilterDataToRepo(FilterMessageMode.UPDATE_FILTER_SELECTION)
            sendUpdateFilterChangesMsg()
        }
    }

    private fun updateSearchText(searchText: String) {
        // The same search text is written to every tick-box section.
        setState {
            copy(
                tickBoxFilters = tickBoxFilters.map {
                    it.copy(searchText = searchText)
                }
            )
        }
    }

    override fun onIntent(intent: UiIntent) {
        when (intent) {
            is Intent.ToggleTickBoxFilterIntent -> toggleTickBoxFilter(intent.aisleCode, intent.categoryId)
            is Intent.ToggleSwitchFilterIntent -> toggleSwitchFilter(intent.categoryId)
            is Intent.ToggleExpandFilterIntent -> toggleExpandFilter(intent.categoryId)
            is Intent.ResetFiltersIntent -> resetFilters(intent.isExpanded)
            is Intent.ClearAllIntent -> onClearAllFilters()
            is Intent.ApplyFilters -> onApplyFilters()
            is Intent.UpdateSearchTextIntent -> updateSearchText(intent.searchText)
        }
        // The base class handling runs after the filter-specific handling above.
        super.onIntent(intent)
    }

    override fun onStateCreated() {
        super.onStateCreated()
        // Snapshot taken after the base class has run, from the state then in the flow.
        savedFilterState = uiStateFlow.value
        saveFilterDataToRepo(FilterMessageMode.NONE)
        // Listens for the life of componentScope on the IO dispatcher. Only FilterUiStateMessage
        // is handled; other messages are ignored.
        componentScope.launch(dispatchers.io) {
            messageQueue.listen { message ->
                when (message) {
                    is ComponentMessage.FilterUiStateMessage -> setFilterUiStateFromFilterData(
                        message.filterState
                    )

                    else -> {/* ignore */
                    }
                }
            }
        }
    }

    private companion object {
        /**
         * Used both as the aisle code in intents and, lowercased, as the id of the category
         * section. Lowercasing leaves this value unchanged.
         */
        const val CATEGORY = "category"
    }
}
