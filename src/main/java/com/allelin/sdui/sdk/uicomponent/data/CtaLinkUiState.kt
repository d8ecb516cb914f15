/*
 * Display state for a call-to-action link: text, target link and optional background, text and
 * border colors.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.theme.generated.theme.enums.LdColorThemeV2Value

data class CtaLinkUiState(
    val text: String?,
    val link: String?,
    val backgroundColor: LdColorThemeV2Value? = null,
    val textColor: LdColorThemeV2Value? = null,
    val borderColor: LdColorThemeV2Value? = null,
)
