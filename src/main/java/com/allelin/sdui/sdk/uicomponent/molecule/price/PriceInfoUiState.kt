/*
 * Holds the texts and colour flag that PriceInfo renders.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.price

data class PriceInfoUiState(
    val title: String,
    val subtitle: String = "",
    val description: String = "",
    val isMop: Boolean = false
)
