/*
 * Composable lambda that renders one mini offer tile carousel inside a Column.
 */
package com.allelin.sdui.sdk.uicomponent.component.minioffertile

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable

val MiniOfferTilesCarouselLambda: @Composable () -> Unit = {
    Column {
        // Its trailing lambda is empty, so any call to it does nothing.
        MiniOfferTileCarouselUi(
            uiState = MiniOfferTileCarouselUiState(
                getOfferTileListMockData()
            )
        ) {

        }
    }
}
