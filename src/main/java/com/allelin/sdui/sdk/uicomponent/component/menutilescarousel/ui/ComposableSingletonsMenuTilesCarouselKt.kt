/*
 * Holds four composable lambdas as fields, so each lambda is created once and reused. Each one
 * renders MenuTilesCarouselUi with a different mock tile dataset: single-row, a second sample, two
 * rows, and two rows with wide strokes.
 */
package com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.mapToMenuTilesCarouselUiState

internal object `ComposableSingletons$MenuTilesCarouselKt` {
    /**
     * The mock data is mapped to UI state inside the lambda, so the mapping runs again on every
     * composition. Taps go to an empty listener and are ignored.
     */
    val `lambda-1`: @Composable () -> Unit = {
        MenuTilesCarouselUi(
            data = getMenuTileCarouselMockData1().mapToMenuTilesCarouselUiState(),
            interactionListener = {}
        )
    }

    val `lambda-2`: @Composable () -> Unit = {
        MenuTilesCarouselUi(
            data = getMenuTileCarouselMockData2().mapToMenuTilesCarouselUiState(),
            interactionListener = {}
        )
    }

    val `lambda-3`: @Composable () -> Unit = {
        MenuTilesCarouselUi(
            data = getMenuTileCarouselMockDataTwoRows().mapToMenuTilesCarouselUiState(),
            interactionListener = {}
        )
    }

    val `lambda-4`: @Composable () -> Unit = {
        MenuTilesCarouselUi(
            data = getMenuTileCarouselMockDataTwoRowsStrokeWide().mapToMenuTilesCarouselUiState(),
            interactionListener = {}
        )
    }
}
