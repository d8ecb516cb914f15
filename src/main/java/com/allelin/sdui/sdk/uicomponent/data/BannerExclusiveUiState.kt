/*
 * Holds the optional text, colour and logo values for an exclusive banner.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class BannerExclusiveUiState(
    val text: String?,
    val colour: String?,
    val logo: String?
)
