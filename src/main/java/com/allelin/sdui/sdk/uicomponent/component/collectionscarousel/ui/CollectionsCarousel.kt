/*
 * Shows a header above a horizontally scrolling row of cards, driven by a view model's state flow.
 * CollectionsCarousel collects that state and hands it, with the view model's intent handler, to
 * the stateless CollectionsCarouselUi. The container reports its size when placed and its position
 * when positioned, as ad intents that carry the component id. A tap on a card sends a TileClick
 * intent with that card's list index and the tracker id the card returned.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.onPlaced
import androidx.compose.ui.layout.positionInRoot
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.generated.theme.LdSpacingThemeV2
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.viewmodel.CollectionsCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.core.actions.NavigationHandler
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.HeliosViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCard
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader

@Composable
fun CollectionsCarousel(viewModel: CollectionsCarouselViewModel) {
    // Collection pauses while the lifecycle is below STARTED, and each new state value recomposes
    // the carousel.
    val uiState by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    CollectionsCarouselUi(
        uiState = uiState,
        onIntent = viewModel::onIntent,
        trackAdViewEventWithDelay = { viewModel.onIntent(CollectionsCarouselViewModel.Intent.TrackViewIntent) },
    )
}

/**
 * Holds no state of its own, so any state and intent callback can be passed in, for example in
 * tests.
 */
@Composable
fun CollectionsCarouselUi(
    uiState: CollectionsCarouselUiState,
    onIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier,
    trackAdViewEventWithDelay: () -> Unit
) {
    val theme: LdSpacingThemeV2 = LdThemeV2.spacing
    // Both callbacks can fire many times, on each placement and each change of global position
    // such as during parent scrolling, so the intent handler receives repeated reports. The
    // position sent is relative to the Compose root.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .onPlaced {
                // Reports the component size as (height, width)
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPlacedIntent(
                        uiState.id,
                        it.size.height,
                        it.size.width,
                        trackAdViewEventWithDelay = trackAdViewEventWithDelay
                    )
                )
            }
            .onGloballyPositioned { coordinates ->
                onIntent(
                    HeliosViewModel.ComponentIntent.AdIntent.AdViewComponentPositionedIntent(
                        id = uiState.id,
                        positionInWindowX = coordinates.positionInRoot().x,
                        positionInWindowY = coordinates.positionInRoot().y
                    )
                )
            }
            .testTag(TestTag.HIR_COLLECTIONS_COMPONENT),
        contentAlignment = Alignment.BottomCenter
    ) {
        // A non-null headerGroup takes precedence; without one a plain ComponentHeader is built
        // from the title and subtitle fields.
        Column {
            uiState.headerGroup?.let {
                HeaderGroupUi(
                    modifier.padding(bottom = theme.elementLarge),
                    it,
                    onIntent
                )
            } ?: ComponentHeader(
                headline = uiState.tileBannerRowTitle,
                subTitle = uiState.tileBannerRowSubtitle,
                modifier = modifier.padding(bottom = theme.elementLarge)
            )
            // Padding comes after horizontalScroll, so the side insets sit inside the scrolled
            // content and scroll away with the first and last cards. The IntrinsicSize.Max height
            // makes the row as tall as its tallest card.
            Row(modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max)
                .testTag(TestTag.HIR_CAROUSEL)
                .padding(
                    start = theme.elementLarge,
                    end = theme.elementLarge
                ),
                horizontalArrangement = Arrangement.spacedBy(theme.elementMedium)) {
                // The index is the card's position in tileBannerList, so the third card reports
                // clickItemIndex 2. The same tracker id goes out both as the raw deeplink and
                // wrapped in an INSIDER platform deeplink. An empty list leaves only the header
                // and a padded, empty row.
                uiState.tileBannerList.forEachIndexed { index: Int, promoTileUiState: CollectionsCarouselCardUiState ->
                    CollectionsCarouselCard(
                        uiState = promoTileUiState,
                        onClick = { trackerId ->
                            onIntent(
                                CollectionsCarouselViewModel.Intent.TileClick(
                                    clickItemIndex = index,
                                    deeplink = trackerId,
                                    param = NavigationHandler.PlatformDeeplink.INSIDER(trackerId))
                            )
                        }
                    )
                }
            }
        }
    }
}
