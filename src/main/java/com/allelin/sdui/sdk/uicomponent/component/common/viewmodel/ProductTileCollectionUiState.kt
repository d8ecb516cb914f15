/*
 * Holds a tile collection's id, its tiles and one extra UiState that is stored untyped.
 */
package com.allelin.sdui.sdk.uicomponent.component.common.viewmodel

import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState

data class ProductTileCollectionUiState<AdditionalUiState: UiState>(
    val id: String = "",
    val productTileList: List<ProductTileUiState> = emptyList(),
    private val additionalUiStateField: UiState? = null
): UiState {
    /**
     * Erasure makes this cast check only against UiState, so a different UiState subtype passes
     * here instead of giving null.
     */
    val additionalUiState: AdditionalUiState? get() = additionalUiStateField as? AdditionalUiState
}
