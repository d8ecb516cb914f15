/*
 * Renders a MarketingCarouselCard in the Android Studio Compose preview, using fixed sample data
 * that fills every field of its UI state, including both calls to action and a badge, so the full
 * card layout can be checked without running the app.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.Badge
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.data.TileImageItem
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Preview functions must take no parameters, so all the data is built inside the body.
 */
@Preview
@Composable
fun MarketingCarouselCardPreview() {
    // The image carries a desktop-web SVG asset alongside its imageUrl and alt text, with
    // enableWrapper turned on.
    val tileImage =
        TileImageItem(
            alt = "Fancy Appetizers image.",
            enableWrapper = true,
            imageUrl = "Fancy Appetizers image.",
            desktopWeb =
                Asset(
                    contentType = "image/svg+xml",
                    kind = "image",
                    mediaUrl = "https://cdn.example/content/dam/training/logo.svg",
                ),
        )

    // The click handler is an empty lambda, so tapping the card in the preview triggers nothing.
    MarketingCarouselCard(
        data =
            MarketingCarouselCardUiState(
                tileImage = tileImage,
                tileBgColor = "#E5F4F3",
                tileTitle = "Fancy Appetizers.",
                tileContent = "Don\u2019t miss these products from Acme\u00ae to help you be the host with the most.",
                androidDeepLink = "123",
                primaryCta =
                    CallToAction(
                        label = "See the recipe",
                        deepLink = "123",
                    ),
                secondaryCta =
                    CallToAction(
                        label = "This is a link",
                        deepLink = "123",
                    ),
                badge =
                    Badge(
                        label = "Sponsored",
                    ),
            ),
        onTileClick = { },
    )
}
