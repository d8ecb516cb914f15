/*
 * Holds display state for a shopping-list icon: loading and membership flags plus icon size.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdSizingThemeV2Value

data class ShoppingListStatusUiState(
    val isLoading: Boolean = false,
    val isWithinList: Boolean,
    val iconWidth: LdSizingThemeV2Value,
    val iconHeight: LdSizingThemeV2Value,
)
