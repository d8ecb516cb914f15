/*
 * Holds a category-navigation block read from JSON and converts it into the UI state that lists
 * its categories.
 */
package com.allelin.sdui.sdk.uicomponent.component.browsel2.data

import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.CategoryNavigationUiState
import com.allelin.sdui.sdk.uicomponent.component.browsel2.ui.NavL2UiState

@JsonClass(generateAdapter = true)
data class CategoryNavigationData(
    val headline: String? = null,
    val navigation: Navigation,
) : UiComponentData

internal fun CategoryNavigationData.mapToNavUiState(
    variant: String? = null
): CategoryNavigationUiState {
    // Matches the variant against enum constant names ignoring case; a null or unmatched variant
    // falls back to DEFAULT.
    val innerVariant = CategoryNavigationVariant.values().find {
        it.name.equals(variant, ignoreCase = true)
    }
    // Each child node becomes one category entry, keeping the child order.
    return CategoryNavigationUiState(
        variant = innerVariant ?: CategoryNavigationVariant.DEFAULT,
        headline = headline,
        categories = navigation.childNodes.map { NavL2UiState(it.displayName, it.ctaUrl, it.active) }
    )
}
