/*
 * Compose preview that renders ProductTileListUi from productTileListPreviewData mapped through
 * mapToProductTileListUiState, with an empty lambda as the second argument.
 */
package com.allelin.sdui.sdk.uicomponent.component.producttilelist.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.producttilelist.data.mapToProductTileListUiState

@Preview(showBackground = true)
@Composable
fun ProductTileListPreview() {
    val uiState = productTileListPreviewData.mapToProductTileListUiState()
    ProductTileListUi(uiState, {})
}
