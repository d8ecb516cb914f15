/*
 * Holds composable lambdas that render the shoppable display and its pieces, either from mock data
 * or from fixed progress states. Most lambdas map shoppableDisplayMockData through
 * mapToProductTileCollectionUiState with "test" and pass the result, or one part of it, to a
 * single composable. Intents go to empty handlers, so nothing is dispatched. The lambdas share no
 * state, and each one rebuilds its UI state on every composition.
 */
package com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.R
import com.allelin.sdui.sdk.uicomponent.atomic.ShimmerElement
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.data.mapToProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.data.shoppableDisplayMockData
import com.allelin.sdui.sdk.uicomponent.util.HeadlineVariant

/**
 * Each member is a var, so any code with internal access can replace a lambda with another of the
 * same composable type.
 */
internal object ComposableSingletonsShoppableDisplayKt {

    // Shimmer placeholder shown for each tile of the loading carousel
    internal var lambda_1: @Composable LazyItemScope.(Int) -> Unit = { _ ->
        ShimmerElement(
            Modifier
                .height(LdThemeV2.sizing.productTileHeight)
                .width(dimensionResource(R.dimen.product_tile_width))
        )
    }

    /**
     * Renders the full display from the mapped mock data; the onIntent handler ignores every
     * intent.
     */
    internal var lambda_2: @Composable () -> Unit = {
        ShoppableDisplayUi(
            uiState = shoppableDisplayMockData.mapToProductTileCollectionUiState("test"),
            onIntent = { _ -> }
        )
    }

    /**
     * Builds a UI state that sets only additionalUiState, with ON_PROGRESS, and leaves the other
     * ProductTileCollectionUiState fields at their defaults.
     */
    internal var lambda_3: @Composable () -> Unit = {
        ShoppableDisplayUi(
            uiState = ProductTileCollectionUiState(
                additionalUiState = ShoppableDisplayUiState(ComponentMessage.ProgressStatus.ON_PROGRESS)
            ),
            onIntent = { _ -> }
        )
    }

    /**
     * Same as the progress case but with ON_ERROR, so the status is the only difference between
     * the two.
     */
    internal var lambda_4: @Composable () -> Unit = {
        ShoppableDisplayUi(
            uiState = ProductTileCollectionUiState(
                additionalUiState = ShoppableDisplayUiState(ComponentMessage.ProgressStatus.ON_ERROR)
            ),
            onIntent = { _ -> }
        )
    }

    /**
     * Calls the loaded layout directly at a fixed 500 dp width, passing arguments by position:
     * modifier, then state, then intent handler.
     */
    internal var lambda_5: @Composable () -> Unit = {
        ShoppableDisplayLoadedUi(
            Modifier.width(500.dp),
            shoppableDisplayMockData.mapToProductTileCollectionUiState("test"),
            {}
        )
    }

    /**
     * Takes only productTileList from the mapped mock state, so the carousel gets no
     * additionalUiState.
     */
    internal var lambda_6: @Composable () -> Unit = {
        val productTileList = shoppableDisplayMockData.mapToProductTileCollectionUiState("test").productTileList
        Carousel(
            onIntent = {},
            productTileList = productTileList
        )
    }

    /**
     * If the mapped mock data has no additionalUiState, this lambda and the next two emit nothing.
     */
    internal var lambda_7: @Composable () -> Unit = {
        val additionalUiState = shoppableDisplayMockData.mapToProductTileCollectionUiState("test").additionalUiState
        if (additionalUiState != null) {
            DisplayImage(
                uiState = additionalUiState,
                onIntent = { _ -> }
            )
        }
    }

    internal var lambda_8: @Composable () -> Unit = {
        val additionalUiState = shoppableDisplayMockData.mapToProductTileCollectionUiState("test").additionalUiState
        if (additionalUiState != null) {
            ShoppableLogoImage(uiState = additionalUiState)
        }
    }

    /**
     * Draws the header with the MEDIUM_03 headline variant.
     */
    internal var lambda_9: @Composable () -> Unit = {
        val additionalUiState = shoppableDisplayMockData.mapToProductTileCollectionUiState("test").additionalUiState
        if (additionalUiState != null) {
            ShoppableHeader(
                uiState = additionalUiState,
                headlineVariant = HeadlineVariant.MEDIUM_03
            )
        }
    }
}
