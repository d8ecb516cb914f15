/*
 * Holds the offer label text together with the color and typography theme tokens used to style it,
 * as one immutable value.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value

data class OfferDisplayTextUiState(
    val offerDisplayText: String,
    val textColor: LdColorThemeV2Value,
    val offerDisplayTextStyle: LdTypographyThemeV2Value
)
