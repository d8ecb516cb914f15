/*
 * Holds the filter panel's state and works out from its tick-box and switch groups which options
 * are applied. Tick-box options count when they are selected. Switch options count only when both
 * their switch and the option itself are selected.
 */
package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class FilterUiState(
    val tickBoxFilters: List<TickBoxFilterUiState> = listOf(),
    val switchFilters: List<SwitchFilterUiState> = listOf(),
    val isClearEnabled: Boolean = false,
    val isViewEnabled: Boolean = false,
    val loadingState: FilterLoadingState = FilterLoadingState.DISPLAY,
    val filtersLabel: String? = null,
    val applyButtonText: String? = null,
    val totalResults: Int? = null,
    val isInAisles: Boolean = false,
    val isComponent: Boolean = false,
    val isFilterApplied: Boolean = false
): UiState {

    enum class FilterLoadingState { LOADING, DISPLAY }

    fun getAppliedTickBoxFilters(): List<Pair<String, FilterItemUiState>> {
        return tickBoxFilters
            .flatMap { filter ->
                filter.filterItems.map {
                    filter.categoryId to it
                }
            }.filter {
                it.second.isSelected
            }
    }

    private fun getAppliedSwitchFilters(): List<Pair<String, FilterItemUiState>> {
        return switchFilters.filter { it.isSelected }
            .flatMap { filter ->
                filter.filterItems.map {
                    filter.categoryId to it
                }
            }
    }

    /**
     * Tick-box entries come first in the combined list. distinctBy then keeps the first option for
     * each item categoryId, so a tick-box option wins over a switch option with the same id.
     */
    val appliedFilters get() = (getAppliedTickBoxFilters().map { it.second } +
            getAppliedSwitchFilters().map { it.second }
            )
        .filter { it.isSelected }
        .distinctBy { it.categoryId }

    /**
     * Returns true when inside aisles, even when no option is applied.
     */
    fun isFilterActive() = appliedFilters.isNotEmpty() || isInAisles
}
