/*
 * Plain holder for two optional title-and-body text pairs, all nullable.
 */
package com.allelin.sdui.sdk.uicomponent.data

data class StyleUiState(
    val bodyTitle1: String?,
    val body1: String?,
    val bodyTitle2: String?,
    val body2: String?,
)
