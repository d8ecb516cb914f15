/*
 * Holds the theme opacity value that an offer image is drawn with.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdOpacityThemeV2Value

data class OfferImageStyleUiState(val imageAlpha: LdOpacityThemeV2Value)
