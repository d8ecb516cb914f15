/*
 * Text for a main and a secondary price line, each with price, was-price, descriptor and an accent
 * flag; text defaults to null and flags to false.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.producttile

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState

data class PricingTileUiState(
    val mainPrice: String? = null,
    val dealType: String? = null,
    val mainAccentColor: Boolean = false,
    val mainWasPrice: String? = null,
    val mainDescriptor: String? = null,

    val secondaryPrice: String? = null,
    val secondaryAccentColor: Boolean = false,
    val secondaryWasPrice: String? = null,
    val secondaryDescriptor: String? = null
) : UiState
