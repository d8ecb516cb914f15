package com.allelin.sdui.sdk.uicomponent.molecule.miniproducttile

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState

@Composable
@Preview
internal fun ProductTilePreview() {
    ThemeV2 {
        MiniProductTile(uiState = ProductTileUiState.mock, onIntent = { })
    }
}

@Composable
@Preview
internal fun ProductTileExtendedPreview() {
    ThemeV2 {
        MiniProductTile(uiState = ProductTileUiState.mock.copy(isExtendedMiniTile = true), onIntent = { })
    }
}
