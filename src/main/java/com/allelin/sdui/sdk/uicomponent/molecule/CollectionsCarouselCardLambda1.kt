/*
 * Renders one CollectionsCarouselCard from a hand-built CollectionsCarouselCardUiState with an SVG
 * image asset, a background color, a headline, a body, two calls to action and a badge, and its
 * click handler does nothing.
 */
package com.allelin.sdui.sdk.uicomponent.molecule

import androidx.compose.runtime.Composable
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * The index, the id and both CallToAction urls all use the same string "123", and altText matches
 * imageDescription, so these values cannot be told apart in the rendered card; only the badge
 * title is set.
 */
internal val collectionsCarouselCardLambda1: @Composable () -> Unit = {
    CollectionsCarouselCard(
        cardUiState = CollectionsCarouselCardUiState(
            index = "123",
            imageItem = TileImageItem(
                altText = "Fancy Appetizers image.",
                adaSupport = true,
                imageDescription = "Fancy Appetizers image.",
                asset = Asset(
                    mimeType = "image/svg+xml",
                    path = "image",
                    url = "https://sdui-assets.example/content/dam/training/brand-logo.svg"
                )
            ),
            backgroundColor = "#E5F4F3",
            headline = "Fancy Appetizers.",
            body = "Don’t miss these products from PC® to help you be the host with the most.",
            seeRecipe = CallToAction(
                title = "See the recipe",
                url = "123"
            ),
            link = CallToAction(
                title = "This is a link",
                url = "123"
            ),
            badge = Badge(title = "Sponsored"),
            id = "123"
        ),
        onClick = { }
    )
}
