package com.allelin.sdui.sdk.uicomponent.component.minioffertile

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.atomic.MiniOfferTile
import com.allelin.sdui.sdk.uicomponent.atomic.offer
import com.allelin.sdui.sdk.uicomponent.component.offertile.viewmodel.OfferIntent
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.OfferTileUiState
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.mapToOfferTileUiState

internal val offerTileMockData = offer.mapToOfferTileUiState()

/**
 * Represents a list of [OfferTileUiState], containing multiple instances of
 * the same [offerTileMockData] object for simplicity.
 *
 * This list is used for testing or sample data purposes.
 */
internal val offerTileListMockData = listOf(
    offerTileMockData,
    offerTileMockData,
    offerTileMockData,
    offerTileMockData,
    offerTileMockData,
)

/**
 * A composable preview for the PCO theme that displays a sample of the
 * [MiniOfferTileCarouselUi] composable using mock data.
 */
@PreviewLightDark
@Composable
fun MiniOfferTileCarouselUiPreview() {
    // Five mock tiles with the default size preview one full column of 3 and one partial column of
    // 2.
    ThemeV2(
        theme = LdThemeV2.ThemeType.PCO,
        previewLambda = {
            MiniOfferTileCarouselUi(
                uiState = MiniOfferTileCarouselUiState(offerTiles = offerTileListMockData),
                onIntent = {},
            )
        },
    )
}
