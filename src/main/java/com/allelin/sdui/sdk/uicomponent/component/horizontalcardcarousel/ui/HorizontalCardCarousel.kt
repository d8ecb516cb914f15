/*
 * Renders a horizontally scrolling row of cards under an optional header, driven by a view model.
 * The stateful entry point collects the view model's UI state and hands it, the intent handler and
 * an ad-view tracking callback to a stateless composable. That composable wraps a header and a
 * snapping lazy row in an ad-view column. It turns each card's click and height change into view
 * model intents, and click intents also carry the card's position.
 */
package com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.uicomponent.atomic.AdViewColumn
import com.allelin.sdui.sdk.uicomponent.component.horizontalcardcarousel.viewmodel.HorizontalCardCarouselViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.ComponentHeader
import com.allelin.sdui.sdk.uicomponent.molecule.horizontalcard.ui.HorizontalCard

@Composable
fun HorizontalCardCarousel(viewModel: HorizontalCardCarouselViewModel) {
    // Reading state.value below makes this recompose on each new emission, and collection pauses
    // while the lifecycle is below STARTED.
    val state = viewModel.uiStateFlow.collectAsStateWithLifecycle()
    // The tracking call is wrapped in a lambda so the stateless UI gets a plain callback and no
    // view model reference.
    HorizontalCardCarouselUi(
        uiState = state.value,
        onIntent = viewModel::onIntent,
        trackAdViewEventWithDelay = { viewModel.trackHorizontalCardCarouselViewEvent() }
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun HorizontalCardCarouselUi(
    modifier: Modifier = Modifier,
    uiState: HorizontalCardCarouselUiState,
    onIntent: (UiIntent) -> Unit,
    trackAdViewEventWithDelay: () -> Unit
) {
    val spacing = LdThemeV2.spacing
    // The same list state feeds both the row and the snap fling behavior, so snapping follows the
    // row's actual scroll position.
    val listState = rememberLazyListState()
    // Leave space under the header only when it shows a headline or subtitle
    val topPadding =
        if (!uiState.headline.isNullOrEmpty() || !uiState.subTitle.isNullOrEmpty())
            spacing.elementLarge
        else spacing.spacingSp00

    AdViewColumn(
        modifier = modifier,
        id = uiState.componentId,
        onIntent = onIntent,
        trackAdViewEventWithDelay = trackAdViewEventWithDelay,
    ) {
        ComponentHeader(
            headline = uiState.headline,
            subTitle = uiState.subTitle,
            callToAction = uiState.callToAction
        )
        LazyRow(
            modifier = with(TestTag) {
                // The row's modifier starts from a fresh Modifier, so the caller's modifier
                // applies only to the outer column. Wrapping it in with(TestTag) makes TestTag's
                // members available while it is built.
                Modifier
                    .testTag(TestTag.HORIZONTAL_CARD_CAROUSEL)
                    .fillMaxWidth()
                    .wrapContentHeight()
            },
            state = listState,
            contentPadding = PaddingValues(
                start = spacing.elementLarge,
                top = topPadding,
                end = spacing.elementLarge,
            ),
            horizontalArrangement = Arrangement.spacedBy(
                space = spacing.elementMedium,
            ),
            flingBehavior = rememberSnapFlingBehavior(listState)
        ) {
            // itemsIndexed supplies each card's position, which goes into the click intent. For
            // example, tapping the third card sends index 2. Height change intents carry only the
            // height, with no index.
            itemsIndexed(
                items = uiState.horizontalCardList
            ) { index, item ->
                HorizontalCard(
                    uiState = item,
                    onCardClick = { deepLink ->
                        onIntent.invoke(
                            HorizontalCardCarouselViewModel.Intent.CardClickIntent(
                                deepLink,
                                index
                            )
                        )
                    },
                    onCardHeightChange = { heightValue ->
                        onIntent.invoke(
                            HorizontalCardCarouselViewModel.Intent.CardHeightChangeIntent(
                                height = heightValue
                            )
                        )
                    }
                )
            }
        }
    }
}
