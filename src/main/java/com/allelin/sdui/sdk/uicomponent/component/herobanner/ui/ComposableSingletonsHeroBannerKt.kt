/*
 * Holds four fixed composable lambdas, each rendering HeroBannerUi with state mapped from a
 * different mock data set.
 */
package com.allelin.sdui.sdk.uicomponent.component.herobanner.ui

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.data.mapToHeroBannerUiState

internal object ComposableSingletonsHeroBannerKt {
    /**
     * The mapping call sits inside the lambda body, so the state is rebuilt each time the lambda
     * runs rather than once when the object loads.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        HeroBannerUi(
            uiState = mapToHeroBannerUiState(data = heroMockData1)
        )
    }

    internal val `lambda-2`: @Composable () -> Unit = {
        HeroBannerUi(
            uiState = mapToHeroBannerUiState(data = heroMockData2)
        )
    }

    internal val `lambda-3`: @Composable () -> Unit = {
        HeroBannerUi(
            uiState = mapToHeroBannerUiState(data = heroMockData3)
        )
    }

    /**
     * Same shape as the others, using the fourth mock data set.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        HeroBannerUi(
            uiState = mapToHeroBannerUiState(data = heroMockData4)
        )
    }
}
