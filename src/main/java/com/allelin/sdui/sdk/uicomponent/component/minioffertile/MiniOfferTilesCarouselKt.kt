package com.allelin.sdui.sdk.uicomponent.component.minioffertile

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.MiniOfferTile
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

/**
 * Number of tiles stacked in one column when no carouselSize is passed.
 */
private const val DefaultCarouselSize = 3

/**
 * Composable function to display a carousel of mini offer tiles.
 *
 * This composable renders a horizontal lazy row of mini offer tiles, split
 * into chunks with a configurable carousel size.
 *
 * @param modifier A [Modifier] instance for styling the component.
 * @param uiState The [MiniOfferTileCarouselUiState] containing the offer tiles to display.
 * @param carouselSize The number of tiles to be displayed in each chunk within the carousel.
 * @param onIntent A lambda function to handle [UiIntent] events from interactions.
 */
@Composable
internal fun MiniOfferTileCarouselUi(
    modifier: Modifier = Modifier,
    uiState: MiniOfferTileCarouselUiState,
    carouselSize: Int = DefaultCarouselSize,
    onIntent: (UiIntent) -> Unit,
) {
    val spacing = LdThemeV2.spacing
    // The same state drives the row and the snap fling behavior, so snapping follows the row's
    // actual scroll position.
    val lazyListState = rememberLazyListState()

    LazyRow(
        modifier = TestTag.testTag(modifier, TestTag.MINI_OFFER_TILE_CAROUSEL),
        state = lazyListState,
        contentPadding = PaddingValues(horizontal = spacing.elementLarge),
        reverseLayout = false,
        horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium),
        flingBehavior = rememberSnapFlingBehavior(lazyListState),
    ) {
        // Each column holds up to carouselSize tiles; the last column may hold fewer, e.g. 5 tiles
        // with size 3 give columns of 3 and 2. carouselSize must be positive or chunked throws; an
        // empty offer list renders no columns.
        val offerChunks = uiState.offerTiles.chunked(carouselSize)

        // A whole column is one lazy item, so the snap fling moves the row one column at a time
        // rather than one tile.
        itemsIndexed(offerChunks) { chunkIndex, offerChunk ->
            val lastIndex = offerChunk.size - 1

            Column {
                // index restarts at 0 in each column, so OfferViewed adds the column offset to carry
                // the position within the whole offer list.
                offerChunk.forEachIndexed { index, miniOfferTileUiState ->
                    Column(
                        modifier = Modifier.padding(
                            bottom = if (index != lastIndex) spacing.elementMedium else spacing.spacingSp00,
                        ),
                    ) {
                        AdViewListItem(
                            productId = miniOfferTileUiState.offerId,
                            onIntent = onIntent,
                            trackAdViewEventWithDelay = { onIntent(OfferIntent.OfferViewed(chunkIndex * carouselSize + index)) },
                            content = {
                                MiniOfferTile(
                                    uiState = miniOfferTileUiState,
                                    onIntent = onIntent,
                                )
                            },
                        )
                    }
                }
            }
        }
    }
}
