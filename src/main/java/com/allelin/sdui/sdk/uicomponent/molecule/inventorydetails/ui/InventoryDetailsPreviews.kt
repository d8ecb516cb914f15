package com.allelin.sdui.sdk.uicomponent.molecule.inventorydetails.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.mapToInventoryUiState
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.productDetailMockData
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails

/**
 * The !! throws while this value is being initialized if the mock data maps to null.
 */
val inventoryMockData = productDetailMockData.mapToInventoryUiState()!!


@Composable
@Preview(group = "All components")
fun InventoryPreview() {
    // ThemeV2 supplies the theme that InventoryDetails reads through LdThemeV2.
    ThemeV2 { InventoryDetails(uiState = inventoryMockData) }
}
