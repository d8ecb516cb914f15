/*
 * Renders a server-driven carousel of horizontal feature cards below an optional header group, and
 * defines mock data for previews. The view-model entry point collects the UI state flow and passes
 * the view model's intent handler and view-tracking function to the stateless UI. The preview
 * drives that same UI with state built from mock data. Inside an ad-view column, the UI draws the
 * header when present, then a snapping lazy row with one card per state entry. Cards send height
 * changes and clicks back as intents through the one shared handler.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.ui

import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewColumn
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Paragraph
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.data.HorizontalFeatureCardCarouselData
import com.allelin.sdui.sdk.uicomponent.component.horizontalfeaturecardcarousel.viewmodel.HorizontalFeatureCardCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.HorizontalFeatureCard
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.horizontalFeatureCardMockData1
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.horizontalFeatureCardMockData2
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.horizontalFeatureCardShortMockData1
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalfeaturecard.ui.horizontalFeatureCardShortMockData2

/**
 * Eight short cards alternating between two mocks, enough items to exercise scrolling and
 * snapping.
 */
val horizontalFeatureCardCarouselShortMockData1 =HorizontalFeatureCardCarouselData(
    headerGroup = HeaderGroupData(
        paragraph = Paragraph(
            text = "Prices are subject to change.",
            textStylePreset = "LARGE_01"
        ),
        headline = Headline(
            text = "This is a SHORT variant",
            textStylePreset = "MEDIUM_03",
            callToAction = CallToAction(
                text = "Click here",
                ctaUrl = "url",
            )
        )
    ),
    horizontalFeatureCards = listOf(
        horizontalFeatureCardShortMockData1,
        horizontalFeatureCardShortMockData2,
        horizontalFeatureCardShortMockData1,
        horizontalFeatureCardShortMockData2,
        horizontalFeatureCardShortMockData1,
        horizontalFeatureCardShortMockData2,
        horizontalFeatureCardShortMockData1,
        horizontalFeatureCardShortMockData2,
    )
)

/**
 * Carousel with exactly one short card, for checking the single-item layout.
 */
val horizontalFeatureCardCarouselShortMockData2 =HorizontalFeatureCardCarouselData(
    headerGroup = HeaderGroupData(
        paragraph = Paragraph(
            text = "Prices are subject to change.",
            textStylePreset = "LARGE_01"
        ),
        headline = Headline(
            text = "This is a SHORT variant (Single)",
            textStylePreset = "MEDIUM_03",
            callToAction = CallToAction(
                text = "Click here",
                ctaUrl = "url",
            )
        )
    ),
    horizontalFeatureCards = listOf(
        horizontalFeatureCardShortMockData1,
    )
)

/**
 * Two default-size cards; this is the mock the preview in this file renders.
 */
val horizontalFeatureCardCarouselMockData = HorizontalFeatureCardCarouselData(
    headerGroup = HeaderGroupData(
        paragraph = Paragraph(
            text = "Prices are subject to change.",
            textStylePreset = "LARGE_01"
        ),
        headline = Headline(
            text = "This is a DEFAULT variant",
            textStylePreset = "MEDIUM_03",
            callToAction = CallToAction(
                text = "Click here",
                ctaUrl = "url",
            )
        )
    ),
    horizontalFeatureCards = listOf(
        horizontalFeatureCardMockData1,
        horizontalFeatureCardMockData2,
    )
)

/**
 * Shows the default variant inside the theme, with no-op callbacks so clicks and view tracking do
 * nothing.
 */
@Composable
@Preview
fun HorizontalCardCarouselPreview1() {
    ThemeV2 {
        HorizontalFeatureCardCarouselUi(
            uiState = derivedStateOf {
                // The derived state is read right away through value, so the UI just receives the
                // state built from the default mock with null and 0 as the remaining arguments.
                HorizontalFeatureCardCarouselUiState.createFromData(
                    horizontalFeatureCardCarouselMockData,
                    null,
                    0
                )
            }.value,
            onIntent = {},
            trackAdViewEventWithDelay = {}
        )
    }
}

/**
 * collectAsStateWithLifecycle collects only while the lifecycle is at least started, and each new
 * state emitted by the view model recomposes the carousel.
 */
@Composable
fun HorizontalFeatureCardCarousel(viewModel: HorizontalFeatureCardCarouselViewModel) {
    HorizontalFeatureCardCarouselUi(
        uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value,
        onIntent = viewModel::onIntent,
        trackAdViewEventWithDelay = viewModel::trackHorizontalFeatureCardCarouselViewEvent
    )
}

/**
 * Stateless: everything drawn comes from uiState and every event leaves through onIntent or the
 * tracking callback, so previews and tests can drive it directly.
 */
@Composable
fun HorizontalFeatureCardCarouselUi(
    modifier: Modifier = Modifier,
    uiState: HorizontalFeatureCardCarouselUiState,
    onIntent: (UiIntent) -> Unit,
    trackAdViewEventWithDelay: () -> Unit
) {
    val spacing = LdThemeV2.spacing
    // The same remembered list state feeds both the row and its snap fling behavior, so flings
    // settle on item boundaries and scroll position survives recomposition.
    val lazyListState = rememberLazyListState()

    // The component id, intent handler and view-tracking callback go to the ad-view column that
    // wraps both the header and the row.
    AdViewColumn(
        modifier = modifier
            .fillMaxWidth(1F),
        componentId = uiState.componentId,
        onIntent = onIntent,
        trackAdViewEventWithDelay = trackAdViewEventWithDelay
    ) {
        // A null header group skips the header entirely, including its bottom padding, so the row
        // starts at the top.
        if (uiState.headerGroup != null) {
            HeaderGroupUi(
                modifier = Modifier.padding(bottom = spacing.elementLarge),
                uiState.headerGroup,
                onIntent
            )
        }

        // The start and end content padding insets the first and last cards by elementLarge while
        // still letting cards scroll to the edge. Consecutive cards are elementMedium apart.
        LazyRow(
            modifier = Modifier
                .testTag(TestTag.HORIZONTAL_CARD_CAROUSEL)
                .fillMaxWidth(1F)
                .wrapContentHeight(),
            state = lazyListState,
            flingBehavior = rememberSnapFlingBehavior(
                lazyListState = lazyListState,
            ),
            contentPadding = PaddingValues(
                start = spacing.elementLarge,
                end = spacing.elementLarge
            ),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium)
        ) {
            // With a null key, items are identified by position, so scroll state follows the index
            // rather than card identity. Every item shares the null content type.
            items(
                count = uiState.horizontalFeatureCards.size,
                key = null,
                contentType = { null }
            ) { index ->
                val cardState = uiState.horizontalFeatureCards[index]

                // Remembered per item and rebuilt only when onIntent changes. The intent carries
                // just the measured height, not the card index, so all cards report through the
                // same intent type.
                val onCardHeightChange: (Dp) -> Unit = remember(onIntent) {
                    { cardHeight: Dp ->
                        onIntent(
                            HorizontalFeatureCardCarouselViewModel.Intent.CardHeightChangeIntent(
                                cardHeight
                            )
                        )
                    }
                }

                // Cards without a link do not emit a click intent
                val onCardClick: (CallToAction) -> Unit = remember(onIntent, index) {
                    { callToAction: CallToAction ->
                        if (callToAction.ctaUrl != null) {
                            // The position is the zero-based index, so tapping the third card
                            // sends position 2 together with its link.
                            onIntent.invoke(
                                HorizontalFeatureCardCarouselViewModel.Intent.CardClickIntent(
                                    ctaUrl = callToAction.ctaUrl,
                                    position = index
                                )
                            )
                        }
                    }

                }
                // Each card gets its own state entry plus the two callbacks, and reports its
                // height and clicks through them.
                HorizontalFeatureCard(
                    state = cardState,
                    onCardHeightChange = onCardHeightChange,
                    onCardClick = onCardClick
                )
            }
        }
    }
}
