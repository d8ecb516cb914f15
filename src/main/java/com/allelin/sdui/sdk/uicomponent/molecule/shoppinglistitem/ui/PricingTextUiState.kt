/*
 * Bundles the price string with the typography and color theme tokens used to style it, as one
 * immutable value.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.ui

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value
import com.allelin.sdui.sdk.theme.generated.theme.enums.LdTypographyThemeV2Value

data class PricingTextUiState(
    val pricingText: String,
    val pricingStyle: LdTypographyThemeV2Value,
    val pricingColor: LdColorThemeV2Value,
)
