/*
 * Carries a unit label's text together with the theme typography and color tokens used to draw it.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value

data class UnitTextUiState(
    val text: String,
    val unitTextStyle: LdTypographyThemeV2Value,
    val unitTextColor: LdColorThemeV2Value,
)
