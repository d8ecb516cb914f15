package com.allelin.sdui.sdk.uicomponent.component.filter.ui

import com.allelin.sdui.sdk.theme.util.UiString
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

/**
 * Tick box filter UI state
 *
 * @property title the title of the filter category
 * @property isExpanded is the filter expanded?
 * @property rotation the rotation angle of the chevron
 * @property filterItems the list of filter items
 * @property categoryId the id of the category
 * @property multiSelect is multi select or not
 * @property isInAisles is the filter being used inside the filter in aisles
 * @property isSearchBarDisplayed is the search bar displayed
 * @property searchText the text being searched
 * @property isEnabled is Filter Enabled
 */
data class TickBoxFilterUiState(
    val title: String,
    val isExpanded: Boolean = false,
    val rotation: Float = 0f,
    val filterItems: List<FilterItemUiState> = emptyList(),
    val categoryId: String,
    val multiSelect: Boolean,
    val isInAisles: Boolean = false,
    val isSearchBarDisplayed: Boolean = true,
    val searchText: String = "",
    val isEnabled: Boolean = true
) : UiState {


    fun isAnySelected(): Boolean {
        val selected = filterItems.any {
            it.isSelected
        }
        // && binds before ||, so a single-select filter used in aisles always counts as selected,
        // even when no item is selected.
        return selected || !multiSelect && isInAisles
    }

    /**
     * Gets the list of filters items whose title contains the search text, ignoring case.

     * @return List of filter items that match the search text
     */
    private fun getSearchList(): List<FilterItemUiState> {
        return filterItems.filter {
            // An empty search text matches every title, so the full list shows until the user
            // types.
            it.title.contains(searchText, ignoreCase = true)
        }
    }

    /**
     * Gets the list of filters shown to the user based on if they are searching or not.
     */
    fun getFilterList(): List<FilterItemUiState> {
        // When the search bar is hidden, searchText is ignored and every item is shown.
        return if (isSearchBarDisplayed) {
            getSearchList()
        } else {
            filterItems
        }
    }

    /**
     * Returns a string of the title and if applied
     * @return UiString containing the title and applied
     */
    fun getContentDescription(): UiString {
        // Single-select aisle filters always take the applied wording, because isAnySelected
        // treats them as selected.
        return if (isAnySelected()) {
            UiString.StringResource(com.allelin.sdui.sdk.uicomponent.R.string.filter_applied_content_description, title)
        } else {
            UiString.StringDynamic(title)
        }
    }


    /**
     * Returns the click label for the collapsed or expanded state
     * @return UiString containing the click label
     */
    fun getClickLabel(): UiString.StringResource {
        // The label names the action a click will perform, so it is the opposite of the current
        // state.
        return if (isExpanded) {
            UiString.StringResource(com.allelin.sdui.sdk.uicomponent.R.string.collapse_click_label)
        } else {
            UiString.StringResource(com.allelin.sdui.sdk.uicomponent.R.string.expand_click_label)
        }
    }
}
