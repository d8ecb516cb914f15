/*
 * Holds the text, colors and optional icon for an expiry date display; only the text and its color
 * are required.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class ExpiryDateUiState(
    val expiryDateText: String,
    val expiryDateColor: LdColorThemeV2Value,
    val expiryDate: String = "",
    val expiryIcon: Int? = null,
    val expiryIconTint: LdColorThemeV2Value = LdColorThemeV2Value.ICON_ACCENT_1,
)
