/*
 * Provides a fixed ShoppableDisplayData sample and maps that data to the UI state the shoppable
 * display renders. The mapping branches on status: only ON_COMPLETION produces product tiles and
 * filled display fields, while the error and progress states carry just the status.
 */
package com.allelin.sdui.sdk.uicomponent.data

import androidx.appcompat.app.j_2
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.shoppabledisplay.ShoppableDisplayUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product2
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product3
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product4
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.product5

/**
 * Properties not passed here take the data class defaults, and the tile order is shuffled once
 * when this top-level value is first initialized, so it can differ between runs.
 */
val shoppableDisplayMockData = ShoppableDisplayData(
    headline = "Very Long Headline",
    logoImage = Asset(
        "image/svg+xml",
        "image",
        "https://cdn.example/content/images/hub-banner_en.jpg",
        "test logo image",
    ),
    mobileImage = Asset(
        "image/svg+xml",
        "image",
        "https://cdn.example/content/images/spotlight-box.jpg",
        "Test promotion image",
    ),
    callToAction = CallToAction("Shop now", ""),
    productTiles = listOf(
        product2,
        product3,
        product4,
        product5,
    ).toMutableList().also { it.shuffle() },
    isSponsored = true,
    sponsoredText = "Sponsored",
    analytics = AdComponentAnalyticsData(
        mediaAnalytics = MediaAnalyticsData(
            servingId = "c58e2dcd-8f5a-42ae-a2b5-870e68d28d9e",
            creativeId = "bc7f5a35-cdf4-4650-a98f-b99a026177b1",
            contentId = "c180faff-2b52-41cf-9bdd-a765614e3c57",
            placementId = "bf28496c-f335-43e0-b2ff-cf2b2f0efafa",
            container = "SHOPPABLE_DISPLAY",
            containerVariant = "default",
            creativeCost = CreativeCost(
                costType = "VCPM",
                cost = "KE+YANi382r+Xk59vr+wBOnsyWUnuw5N23K5T/v/Ny0=",
            ),
            campaignId = "milk",
            entityId = "milk",
            ccypId = "AUTOMATIC",
        ),
    ),
    id = "1",
)

/**
 * The contentId parameter shadows the receiver's own contentId property, so every contentId below
 * is the argument; a null argument becomes an empty string for the collection but reaches
 * ComponentAnalytics as null.
 */
fun ShoppableDisplayData.mapToProductTileCollectionUiState(
    contentId: String?,
    type: String = "",
): ProductTileCollectionUiState<ShoppableDisplayUiState> = when (this.status) {
    // Tile positions are 1-based and total is the full tile count: four tiles map to indexes 1 to
    // 4, each with total 4, and a null productTiles gives no tiles. analyticsTrackingId joins
    // creativeId and id with no separator, so creativeId "abc" and id "1" give "abc1".
    ProgressStatus.ON_COMPLETION ->
        ProductTileCollectionUiState(
            contentId = contentId.orEmpty(),
            tiles =
            this.productTiles.orEmpty().mapIndexed { index, productTileDetails ->
                productTileDetails.mapToProductTileUiState(
                    index = index + 1,
                    sponsoredCreative = productTileDetails.sponsoredCreative,
                    componentAnalytics =
                    ComponentAnalytics(
                        contentId = contentId,
                        componentName = type,
                        id = this@mapToProductTileCollectionUiState.headline,
                        total = this@mapToProductTileCollectionUiState.productTiles?.size,
                    ),
                )
            },
            data =
            ShoppableDisplayUiState(
                status = ProgressStatus.ON_COMPLETION,
                analyticsTrackingId =
                (analytics?.mediaAnalytics?.creativeId ?: j_2.c("toString(...)")) + id,
                servingId = analytics?.mediaAnalytics?.servingId.orEmpty(),
                headline = headline.orEmpty(),
                sponsoredText = sponsoredText.orEmpty(),
                logoImage = logoImage,
                mobileImage = mobileImage,
                isSponsored = isSponsored,
                sponsoredCallToAction = callToAction,
                analytics = analytics,
            ),
        )

    // The when is an expression with no else, so these branches must cover every ProgressStatus
    // value; these states build no tiles and keep only the status.
    ProgressStatus.ON_ERROR,
    ProgressStatus.ON_PROGRESS,
    ->
        ProductTileCollectionUiState(
            contentId = contentId.orEmpty(),
            data =
            ShoppableDisplayUiState(
                status = this.status,
            ),
        )
}
