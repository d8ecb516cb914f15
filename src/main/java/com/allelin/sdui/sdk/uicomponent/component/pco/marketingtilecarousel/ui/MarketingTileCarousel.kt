/*
 * Renders a marketing tile carousel as a header above a horizontally scrolling row of cards.
 * MarketingTileCarousel collects the view model's state and hands it to the stateless
 * MarketingTileCarouselUi. MarketingTileCarouselUi sends every intent, from the header, the cards
 * and the view tracking, back through one onIntent callback. Each card is wrapped in
 * AdViewListItem, which triggers a MarketingTileViewed intent carrying that card's analytics and
 * its position.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.foundation.background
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewListItem
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.viewmodel.MarketingTileCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader

@Composable
fun MarketingTileCarousel(
    viewModel: MarketingTileCarouselViewModel
) {
    // Collection is lifecycle-aware, so state updates are only gathered while the lifecycle is at
    // least STARTED. Reading .value here recomposes this function on each new state.
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    val spacing = LdThemeV2.spacing

    MarketingTileCarouselUi(
        uiState = state,
        onIntent = viewModel::onIntent,
        modifier = Modifier.padding(vertical = spacing.contentMedium)
    )
}

@Composable
fun MarketingTileCarouselUi(
    uiState: MarketingCarouselUiState,
    onIntent: (UiIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    // BottomCenter only affects where the Column sits inside the full-width background Box.
    Box(
        modifier = TestTag.testTag(
            modifier
                .background(color.backgroundDefault)
                .fillMaxWidth(),
            TestTag.HIR_COLLECTIONS_COMPONENT
        ),
        contentAlignment = Alignment.BottomCenter
    ) {
        Column {
            // Without a header group the plain component header is shown instead
            uiState.headerGroup?.let { headerGroup ->
                HeaderGroupUi(
                    uiState = headerGroup,
                    onIntent = onIntent,
                    modifier = Modifier
                        .padding(bottom = spacing.elementLarge)
                )
            } ?: run {
                ComponentHeader(
                    headline = uiState.tileBannerRowTitle,
                    subTitle = uiState.tileBannerRowSubtitle,
                    modifier = Modifier
                        .padding(bottom = spacing.elementLarge)
                )
            }
            // The padding is added after horizontalScroll, so the start and end insets belong to
            // the scrolled content and move with the tiles. IntrinsicSize.Max sets the row height
            // to the tallest child's maximum intrinsic height.
            Row(
                modifier = TestTag.testTag(
                    Modifier
                        .fillMaxWidth()
                        .horizontalScroll(rememberScrollState())
                        .height(IntrinsicSize.Max),
                    TestTag.HIR_CAROUSEL
                ).padding(start = spacing.elementLarge, end = spacing.elementLarge),
                horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium)
            ) {
                // The index is the card's position in tileBannerList. For example, the third tile
                // reports index 2 alongside its analytics.
                uiState.tileBannerList.forEachIndexed { index, summaryCard ->
                    AdViewListItem(
                        trackAdViewEventWithDelay = {
                            onIntent(
                                MarketingTileCarouselViewModel.Intent.MarketingTileViewed(
                                    summaryCard.analytics, index
                                )
                            )
                        },
                        productId = summaryCard.tileTitle,
                        onIntent = onIntent
                    ) {
                        // The card receives the same onIntent, so its interactions reach the view
                        // model unchanged.
                        MarketingCarouselCard(
                            uiState = summaryCard,
                            onIntent = onIntent
                        )
                    }
                }
            }
        }
    }
}
