/*
 * Holds immutable display state for a free-text entry: optional text and item id, images, add and
 * remove actions, and a nested product-search state.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.freetext

import com.allelin.sdui.sdk.uicomponent.atomic.ProductSearchAddToListUiState
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset

/**
 * Every field has a default, so FreeTextUiState() gives an empty state with no actions or images
 * and a default nested search state.
 */
data class FreeTextUiState(
    val text: String? = null,
    val productItemId: String? = null,
    val removeFromList: CallToAction? = null,
    val productImageList: List<ImageAsset> = emptyList(),
    val addToList: CallToAction? = null,
    val productSearchAddToListUiState: ProductSearchAddToListUiState = ProductSearchAddToListUiState(),
) : UiState
