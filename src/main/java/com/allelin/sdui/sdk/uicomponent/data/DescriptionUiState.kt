/*
 * Description text with its color, which falls back to the default text color.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class DescriptionUiState(
    val description: String,
    val descriptionColor: LdColorThemeV2Value = LdColorThemeV2Value.TEXT_DEFAULT,
)
