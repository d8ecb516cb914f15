/*
 * Sets up Compose previews that render CollectionsCarouselUi with sample content, built in three
 * ways. Some build card states by hand from tile objects. One converts a PromoTileCarouselData
 * through mapToCollectionsCarouselData and then mapToCollectionsCarouselUiState. The rest map
 * prepared carousel data straight to a UI state. Every call passes empty lambdas for
 * onCalloutClick and the trailing handler, so interactions do nothing.
 */
package com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.PromoTileData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.mapToCollectionsCarouselData
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.mapToCollectionsCarouselUiState
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.allelin.sdui.sdk.uicomponent.molecule.CollectionsCarouselCardUiState

@Composable
internal fun CollectionsCarouselPreview1() {
    // Each tile is copied field by field into a card state with a blank id. destinationUrl takes
    // the android entry of the tile's deep link, or null when the tile has no deepLink.
    val collectionsCarouselCardUiStates = listOf(
        card1, card2, card3, card4
    ).map { tile ->
        CollectionsCarouselCardUiState(
            id = "",
            image = tile.tileImage,
            bgColor = tile.tileBgColor,
            title = tile.tileTitle,
            subtitle = tile.tileContent,
            accessibility = tile.accessibilityLabel,
            destinationUrl = tile.deepLink?.android
        )
    }
    // The header state is filled in by hand, with colors given as hex strings.
    CollectionsCarouselUi(
        uiState = CollectionsCarouselUiState(
            title = "Fancy Appetizers.",
            titleColor = "#333333",
            description = "Don’t miss these new products from Acme®.",
            descriptionColor = "#333333",
            cards = collectionsCarouselCardUiStates
        ),
        onCalloutClick = {}
    ) {}
}

@Preview
@Composable
internal fun CollectionsCarouselPreview2() {
    // Same field-by-field mapping as the first preview, applied to two collection tiles.
    val collectionsCarouselCardUiStates = listOf(
        collectionCard01, collectionCard02
    ).map { tile ->
        CollectionsCarouselCardUiState(
            id = "",
            image = tile.tileImage,
            bgColor = tile.tileBgColor,
            title = tile.tileTitle,
            subtitle = tile.tileContent,
            accessibility = tile.accessibilityLabel,
            destinationUrl = tile.deepLink?.android
        )
    }
    // Unlike the first preview, this passes a null description, while descriptionColor is still
    // set.
    CollectionsCarouselUi(
        uiState = CollectionsCarouselUiState(
            title = "Back to School Essentials",
            titleColor = "#333333",
            description = null,
            descriptionColor = "#333333",
            cards = collectionsCarouselCardUiStates
        ),
        onCalloutClick = {}
    ) {}
}

@Preview
@Composable
internal fun CollectionsCarouselPreview3() {
    // A single promo tile with null content, empty background and icon URLs, and a call to action
    // whose second argument is empty.
    val promoTileCarousel = PromoTileCarouselData(
        title = "Back to School Essentials",
        items = listOf(
            PromoTileData(
                content = null,
                background = ImageAsset("", "title"),
                image = ImageAsset("https://cdn.pixabay.com/photo/2015/12/01/20/28/road-1072821_1280.jpg", "title"),
                icon = ImageAsset("", "title"),
                bgcolor = "#FFEFD1",
                title = "Live. Laugh. Lunch.",
                description = "Pack lunch in a matter of minutes with gear that makes munching a breeze.",
                ctaText = CallToAction(
                    url = "/sdui/v1/collections?id=fancy-apptizers",
                    ""
                )
            )
        )
    )

    // The order matters: raw promo data becomes carousel data first, and only that result has the
    // UI-state mapper.
    val carouselData = mapToCollectionsCarouselData(promoTileCarousel)

    val uiState = carouselData.mapToCollectionsCarouselUiState()

    CollectionsCarouselUi(
        uiState = uiState,
        onCalloutClick = {}
    ) {}
}


@Preview
@Composable
internal fun CollectionsCarouselPreview_01() {
    // Maps ready-made carousel data directly, skipping the promo-tile conversion step.
    CollectionsCarouselUi(
        uiState = verticalCarouselMockData1.mapToCollectionsCarouselUiState(),
        onCalloutClick = {}
    ) {}
}

@Preview
@Composable
internal fun CollectionsCarouselPreview_02() {
    // Same path as the previous preview with the second sample data set.
    CollectionsCarouselUi(
        uiState = verticalCarouselMockData2.mapToCollectionsCarouselUiState(),
        onCalloutClick = {}
    ) {}
}
