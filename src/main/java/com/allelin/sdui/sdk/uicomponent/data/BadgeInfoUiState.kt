/*
 * Holds a badge's title text and its title and background colors as theme color values.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class BadgeInfoUiState(
    val title: String,
    val titleColor: LdColorThemeV2Value,
    val backgroundColor: LdColorThemeV2Value
)
