package com.allelin.sdui.sdk.uicomponent.atomic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import com.allelin.sdui.sdk.uicomponent.data.TileSize
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

/**
 * Offer Tile Composable Object
 *
 * Holds the @Composable lambdas for Offer Tile variations
 */
internal object ComposableSingletonsOfferTileKt {

    /**
     * The block never changes, so tracking is off; the fixed key identifies this lambda's group
     * across recompositions.
     */
    internal val lambda_1: (Composer, Int) -> Any? = composableLambdaInstance(
        key = 1074287322,
        tracked = false,
        block = ComposableSingletonsOfferTileKt1
    )

    // Offer Tile — large tile size, intents ignored
    internal val lambda_2: (Composer, Int) -> Any? = composableLambdaInstance(
        key = 1798106077,
        tracked = false,
        block = @Composable {
            // The mapped state is copied with tileSize forced to LARGE; the empty trailing lambda
            // discards intents.
            Display(offerTileUiState = offer.mapToOfferTileUiState().copy(tileSize = TileSize.LARGE)) { }
        }
    )

    // Offer Tile — large tile size, intents ignored
    internal val lambda_3: (Composer, Int) -> Any? = composableLambdaInstance(
        key = 1911140298,
        tracked = false,
        block = @Composable {
            // Same content as lambda_2; the distinct key keeps its group separate.
            Display(offerTileUiState = offer.mapToOfferTileUiState().copy(tileSize = TileSize.LARGE)) { }
        }
    )
}
