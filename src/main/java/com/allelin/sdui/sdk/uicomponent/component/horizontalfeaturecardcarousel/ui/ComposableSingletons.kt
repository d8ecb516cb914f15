/*
 * Holds one composable lambda that stacks three carousel renderings in a Column spaced 8 dp apart,
 * each fed a UI state mapped from a mock data object. The first two use the "SHORT" component type
 * and the third uses "DEFAULT", and all three pass empty intent and click handlers, so interaction
 * has no effect.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.mapToHorizontalFeatureCardCarouselUiState

internal object ComposableSingletons {

    /**
     * Initialized once, when the object is first accessed, so every caller gets this same lambda
     * instance.
     */
    val lambda_1: @Composable () -> Unit = {

        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            HorizontalFeatureCardCarouselUi(
                state = horizontalFeatureCardCarouselShortMockData1.mapToHorizontalFeatureCardCarouselUiState(
                    componentId = "componentId",
                    componentType = "SHORT"
                ),
                onIntent = {},
                onClick = {}
            )
            HorizontalFeatureCardCarouselUi(
                state = horizontalFeatureCardCarouselShortMockData2.mapToHorizontalFeatureCardCarouselUiState(
                    componentId = "componentId",
                    componentType = "SHORT"
                ),
                onIntent = {},
                onClick = {}
            )
            // Shares the componentId of the two calls above; only the mock source and
            // componentType differ.
            HorizontalFeatureCardCarouselUi(
                state = horizontalFeatureCardCarouselMockData.mapToHorizontalFeatureCardCarouselUiState(
                    componentId = "componentId",
                    componentType = "DEFAULT"
                ),
                onIntent = {},
                onClick = {}
            )
        }

    }
}
