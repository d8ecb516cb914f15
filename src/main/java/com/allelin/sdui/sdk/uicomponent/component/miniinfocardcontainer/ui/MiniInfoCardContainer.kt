/*
 * Renders an optional header group above a horizontally scrolling, snapping row of mini info cards
 * stacked in columns of up to three. The stateful entry point collects the view model's UI state
 * with lifecycle awareness and passes it, along with the view model's intent handler, to the
 * stateless UI composable. Card height changes go back to the view model as intents through the
 * same handler. Top-level sample values build header groups, cards and container data with varied
 * headlines, text and images.
 */
package com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.Headline
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.MiniInfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.data.MiniInfoCardData
import com.allelin.sdui.sdk.uicomponent.component.miniinfocardcontainer.viewmodel.MiniInfoCardContainerViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.molecule.miniInfoCard.MiniInfoCard
import collect.flow.collectStateFlowWithLifecycle

/**
 * Shared sample headline; the three header groups below differ from it only in headline text,
 * produced through copy.
 */
val headline = Headline(
    headlineText = "Mini Info Card Container 01",
    alignment = "Left",
    callToAction = CallToAction(
        text = "Click here",
        ctaUrl = "/collection/nohero?icid=gr_homepage-horizontal-card-test_tile_1_hp-examplegrocer"
    )
)

/**
 * The image has both url and altText set to null, so this header group carries an image object
 * with no content.
 */
val headerGroupMiniInfo01 = HeaderGroupData(
    headline = headline,
    mobileImage = ImageData(url = null, altText = null)
)

val headerGroupMiniInfo02 = headerGroupMiniInfo01.copy(headline = headline.copy(headlineText = "Mini Info Card Container 02"))

val headerGroupMiniInfo03 = headerGroupMiniInfo01.copy(headline = headline.copy(headlineText = "Mini Info Card Container 03"))

val card01 = MiniInfoCardData(
    headline = "The Finest Quality",
    displayText = "PC® Black Label spotlights  what the world has to offer with exciting ingredients and flavours.",
    image = ImageData(
        url = "https://assets.shop.examplegrocer.example/products/21546599/b2/en/front/21546599_front_a06_@2.png",
        altText = "altText"
    )
)
/**
 * Each variant copies card01 and changes one or two fields: shorter text, long headline with no
 * text, no image, an unusable image URL, or a long headline with text.
 */
val card02 = card01.copy(displayText = "PC® Black Label spotlights what the world has")
val card03 = card01.copy(headline = "The Finest Quality Long Headline Long Headline Long Headline", displayText = null)
val card04 = card01.copy(image = null)
val card05 = card01.copy(image = ImageData(url = "nonsense", altText = "altText"))
val card06 = card01.copy(headline = "The Finest Quality Long Headline Long Headline Long Headline")

/**
 * Two cards fit in a single column, so the row holds one item.
 */
val miniInfoCardContainerData01 = MiniInfoCardContainerData(headerGroup = headerGroupMiniInfo01, miniInfoCards = listOf(card02, card01))
/**
 * Three cards still fill exactly one column.
 */
val miniInfoCardContainerData02 = MiniInfoCardContainerData(headerGroup = headerGroupMiniInfo02, miniInfoCards = listOf(card05, card04, card03))
/**
 * Seven cards chunk into columns of 3, 3 and 1, giving three row items.
 */
val miniInfoCardContainerData03 = MiniInfoCardContainerData(headerGroup = headerGroupMiniInfo03, miniInfoCards = listOf(card02, card01, card06, card03, card04, card01, card02))
/**
 * A null header group means the UI composable skips the header entirely and shows only the row.
 */
val miniInfoCardContainerData04 = MiniInfoCardContainerData(headerGroup = null, miniInfoCards = listOf(card02))

/**
 * Stateful component. This should hold the viewModel, collect the ui state and listen for view state changes
 */
@Composable
fun MiniInfoCardContainer(viewModel: MiniInfoCardContainerViewModel) {
    // The by delegate reads the collected state, so each new emission from uiStateFlow recomposes
    // this function with the latest value.
    val uiState by viewModel.uiStateFlow.collectStateFlowWithLifecycle()
    // The bound method reference routes every intent from the stateless UI, including card height
    // changes, to this view model instance.
    MiniInfoCardContainerUi(uiState = uiState, onIntent = viewModel::onIntent)
}


@Preview
@Composable
fun MiniInfoCardContainerPreview01() {
    ThemeV2 {
    }
}

@Preview
@Composable
fun MiniInfoCardContainerPreview02() {
    ThemeV2 {
    }
}

@Preview
@Composable
fun MiniInfoCardContainerPreview03() {
    ThemeV2 {
    }
}

@Preview
@Composable
fun MiniInfoCardContainerPreview04() {
    ThemeV2 {
    }
}

/**
 * The opt-in covers rememberSnapFlingBehavior, which is marked experimental in the foundation API
 * this code uses.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MiniInfoCardContainerUi(
    modifier: Modifier = Modifier,
    uiState: MiniInfoCardContainerUiState,
    onIntent: (UiIntent) -> Unit
) {
    // The with block brings theme colours such as backgroundDefault into scope for the column
    // background.
    with(LdThemeV2.color) {
        val spacing = LdThemeV2.spacing
        Column(
            modifier = modifier
                .background(backgroundDefault, RectangleShape)
                .fillMaxWidth(1f)
        ) {
            // When headerGroup is null, no header is drawn and its bottom padding is not applied
            // either, so the row sits at the top of the column.
            uiState.headerGroup?.let {
                HeaderGroupUi(
                    Modifier.padding(bottom = spacing.elementLarge),
                    it,
                    onIntent
                )
            }

            // One list state is shared by the row and its snap fling behavior, so flings settle on
            // this row's own items.
            val listState = rememberLazyListState()
            LazyRow(
                with(TestTag) { Modifier.fillMaxWidth(1f).testTag(TestTag.MY_SHOP_CAROUSEL) },
                contentPadding = PaddingValues(
                    start = spacing.componentMarginMedium,
                    end = spacing.componentMarginMedium
                ),
                state = listState,
                horizontalArrangement = Arrangement.Center,
                flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
            ) {
                // Cards are stacked in columns of up to three
                val miniInfoCards = uiState.miniInfoCards.chunked(3)
                // Each row item is one chunk; an empty card list yields no items, so only the
                // header, if any, remains.
                items(miniInfoCards) { cards ->
                    Column {
                        // Every card reports its own measured height, and each report is wrapped
                        // in a MiniInfoCardHeightChangeIntent carrying that height.
                        cards.forEach { miniInfoCardData ->
                            MiniInfoCard(
                                uiState = miniInfoCardData,
                                onCardHeightChange = { height ->
                                    onIntent.invoke(
                                        MiniInfoCardContainerViewModel.Intent
                                            .MiniInfoCardHeightChangeIntent(height)
                                    )
                                })
                        }
                    }
                }
            }
        }
    }
}
