/*
 * Shows a design-time Compose preview of the swap-and-save item list, built from mock data and an
 * empty see-all handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.swapandsave.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.getMockSwapSaveData
import com.allelin.sdui.sdk.uicomponent.component.swapandsave.data.mapToSwapDataUiState

@Preview(name = "Phar_SwapSaveUi-Root", showBackground = true)
@Composable
private fun PharmacyShelfCards_Used_In_SwapSave_RootPreview() {
    Column {
        // The mock data passes through mapToSwapDataUiState first, so the preview also runs that
        // mapping.
        SwapSaveItemsUi(
            swapData = getMockSwapSaveData().mapToSwapDataUiState(),
            onSeeAllClick = { }
        )
    }
}
