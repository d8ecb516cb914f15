/*
 * Renders a container of info cards: an optional header group above a horizontally scrolling row
 * of cards. InfoCardContainer collects the view model's UI state flow with lifecycle awareness and
 * hands each new state, plus the view model's onIntent, to InfoCardContainerUi. That function
 * passes the same intent callback to the header and to every card, so all clicks reach one
 * handler. Sample cards, built by copying one base card, feed InfoCardContainerPreview, which maps
 * them to UI state and ignores intents.
 */
package com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.allelin.sdui.sdk.theme.LdThemeV2
import com.allelin.sdui.sdk.theme.ThemeV2
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.ImageData
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.HeaderGroupUi
import com.allelin.sdui.sdk.uicomponent.component.headergroup.ui.headerGroupDefaultMockData
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCard
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.mapToUiState
import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.viewmodel.InfoCardViewModel
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiIntent
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.TestTag
import com.allelin.sdui.sdk.uicomponent.data.TestTag.Companion.testTag

/**
 * Base sample card with every field set, including image and disclaimer, so the derived cards can
 * each drop or replace only a few fields.
 */
internal val infoCard1 = InfoCard(
    image = ImageData(
        url = "https://assets.example/content/dam/training/logo.svg",
        altText = "image",
    ),
    headline = "20,000 Bonus Points",
    subHeadline = "Get 20000 PC Optimum bonus points when you spend $49 or more on " +
        "participating products. Offer ends Sep 22 at 4:00am EDT.*",
    callToAction = CallToAction(
        text = "Shop this offer",
        ctaUrl = "123"
    ),
    disclaimer = "*While quantities last. We reserve the right to limit quantities to reasonable household use."
)

/**
 * copy keeps the call to action of infoCard1, and card3 and card4 keep its text or image as well.
 */
internal val card2 = infoCard1.copy(
    image = null,
    headline = "Collect 3 free samples!",
    subHeadline = "Collect 3 free samples with each luxury beauty purchase in the month of October.",
    disclaimer = null,
)

/**
 * Unlike card2, this card has no image but does have a disclaimer, and it reuses the base card's
 * sub-headline.
 */
internal val card3 = infoCard1.copy(
    image = null,
    headline = "Frozen IceCream.",
    disclaimer = "Please go ahead.",
)

/**
 * Only card4 among the copies shows an image, since it does not override the one from infoCard1.
 */
internal val card4 = infoCard1.copy(
    headline = "Fondue Cakes",
    subHeadline = "hello world, Don’t miss these " +
        "products from PC® to help you be the host with the most.",
    disclaimer = "Purchase Please.",
)

/**
 * A getter, so each read builds a new InfoCardContainerData; the list order is the left-to-right
 * order of the cards in the row.
 */
internal val infoCardContainerDemoData: InfoCardContainerData
    get() = InfoCardContainerData(
        headerGroup = headerGroupDefaultMockData,
        infoCards = listOf(infoCard1, card2, card3, card4)
    )

@Composable
fun InfoCardContainer(viewModel: InfoCardViewModel) {
    // The state updates only while the lifecycle is at least at the default minimum state;
    // otherwise the last collected value stays on screen.
    val state by viewModel.uiStateFlow.collectAsStateWithLifecycle()
    InfoCardContainerUi(
        uiState = state,
        onIntent = viewModel::onIntent,
    )
}

@Composable
fun InfoCardContainerPreview() {
    ThemeV2 {
        // remember keeps the same data across recompositions, but mapToUiState below still runs on
        // each recomposition.
        val state by remember { mutableStateOf(infoCardContainerDemoData) }
        // The preview maps its data the way InfoCardViewModel does, without a page to render it.
        InfoCardContainerUi(
            uiState = state.mapToUiState(),
            onIntent = { },
        )
    }
}

@Composable
internal fun InfoCardContainerUi(
    modifier: Modifier = Modifier,
    uiState: InfoCardContainerUiState,
    onIntent: (UiIntent) -> Unit
) {
    val color = LdThemeV2.color
    val spacing = LdThemeV2.spacing
    Column(
        modifier = modifier
            .background(color.backgroundDefault)
            .fillMaxSize(),
    ) {
        // With a null header group, neither the header nor its bottom padding is drawn, so the
        // card row starts at the top of the column.
        uiState.headerGroup?.let {
            HeaderGroupUi(
                modifier = Modifier
                    .padding(bottom = spacing.elementLarge),
                uiState = it,
                onIntent = onIntent,
            )
        }

        // Padding comes after horizontalScroll, so the start and end spacing scroll with the
        // cards; IntrinsicSize.Max sizes the row to its tallest card.
        Row(
            modifier = Modifier
                .testTag(TestTag.INFO_CARD_CONTAINER)
                .fillMaxSize()
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max)
                .padding(
                    start = spacing.elementLarge,
                    end = spacing.elementLarge
                ),
            horizontalArrangement = Arrangement.spacedBy(spacing.elementMedium)
        ) {
            // Cards are drawn in list order and the index is ignored; an empty list leaves an
            // empty row.
            uiState.infoCards.forEachIndexed { _, card ->
                InfoCard(
                    uiState = card,
                    onIntent = onIntent,
                )
            }
        }
    }
}
