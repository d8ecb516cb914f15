/*
 * Five composable lambdas each render one fixed banner state. Loaded states come from mapping mock
 * data with an empty ad unit, while the progress and error states are built directly. Each lambda
 * stands alone, with no shared state and no required call order.
 */
package com.allelin.sdui.sdk.uicomponent.component.iabbanner

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.data.getMockIabBannerData
import com.allelin.sdui.sdk.uicomponent.data.mapToUiState

/**
 * Fixed sample states for rendering the banner. Every callback is a no-op, so action and
 * tracking events are dropped.
 */
@Suppress("TestFunctionName")
internal object ComposableSingletonsIabBannerKt {
    /**
     * Renders the mapped loaded state through the full banner entry point.
     */
    @JvmField
    val lambda1: @Composable (() -> Unit) = {
        IabBannerUi(
            uiState = mapToUiState(
                entity = getMockIabBannerData(),
                adUnit = ""
            ),
            onIntent = {},
            trackOnePixel = {},
            trackAdView = {},
        )
    }

    /**
     * The same mapped state, except that copy replaces only its size with Leaderboard and its 8f
     * ratio.
     */
    @JvmField
    val lambda2: @Composable (() -> Unit) = {
        IabBannerUi(
            uiState = mapToUiState(
                entity = getMockIabBannerData(),
                adUnit = ""
            ).copy(flexiBannerSize = FlexiBannerSize.Leaderboard),
            onIntent = {},
            trackOnePixel = {},
            trackAdView = {},
        )
    }

    /**
     * Built directly rather than mapped, so every field except status and the empty component id
     * keeps its constructor default.
     */
    @JvmField
    val lambda3: @Composable (() -> Unit) = {
        IabBannerUi(
            uiState = IabBannerUiState(
                status = ComponentMessage.ProgressStatus.ON_PROGRESS,
                uiComponentId = ""
            ),
            onIntent = {},
            trackOnePixel = {},
            trackAdView = {},
        )
    }

    /**
     * Same as lambda3, but with ON_ERROR status.
     */
    @JvmField
    val lambda4: @Composable (() -> Unit) = {
        IabBannerUi(
            uiState = IabBannerUiState(
                status = ComponentMessage.ProgressStatus.ON_ERROR,
                uiComponentId = ""
            ),
            onIntent = {},
            trackOnePixel = {},
            trackAdView = {},
        )
    }

    /**
     * Calls the loaded-content composable directly, which takes only onIntent and no tracking
     * callbacks.
     */
    @JvmField
    val lambda5: @Composable (() -> Unit) = {
        IabBannerLoadedUi(
            uiState = mapToUiState(
                entity = getMockIabBannerData(),
                adUnit = ""
            ),
            onIntent = {}
        )
    }
}
