/*
 * Title text paired with its theme colour; both fields are required.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class TitleUiState(
    val title: String,
    val titleColor: LdColorThemeV2Value
)
