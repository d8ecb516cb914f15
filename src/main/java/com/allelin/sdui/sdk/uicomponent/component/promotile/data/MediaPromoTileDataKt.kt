/*
 * Turns parsed promo tile data into the PromoTileUiState the UI renders, and supplies a fully
 * populated sample tile. Only a completed status carries content into the state. Progress and
 * error states carry just the status and the caller's root content id.
 */
@file:JvmName("MediaPromoTileDataKt")

package com.allelin.sdui.sdk.uicomponent.component.promotile.data

import com.allelin.sdui.sdk.uicomponent.component.promotile.ui.PromoTileUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction
import com.allelin.sdui.sdk.uicomponent.data.CreativeCost
import com.allelin.sdui.sdk.uicomponent.data.MediaAnalyticsData

import java.util.UUID

/**
 * The contentId parameter shadows the receiver's own contentId property, so rootContentId comes
 * from the caller and the tile's contentId is never read here.
 */
fun MediaPromoTileData.mapToUiState(contentId: String?): PromoTileUiState {
    return when (status) {
        ProgressStatus.ON_COMPLETION -> {
            // id is creativeId with the tile id appended, so creativeId "abc" and id "1" give
            // "abc1". Without a creativeId a random UUID is used, so mapping the same data twice
            // yields different ids. A null sponsoredText becomes an empty string.
            PromoTileUiState(
                status = status,
                rootContentId = contentId,
                id = (analytics?.mediaAnalytics?.creativeId ?: UUID.randomUUID().toString()).plus(id),
                mobileImage = mobileImage,
                tabletImage = tabletImage,
                isSponsored = isSponsored,
                sponsoredText = sponsoredText.orEmpty(),
                analytics = analytics,
                callToAction = callToAction,
                headline = headline,
                subtitle = subtitle
            )
        }
        // As a when expression over the enum with no else branch, this stops compiling if
        // ProgressStatus gains a value until that value gets a branch.
        ProgressStatus.ON_PROGRESS -> {
            PromoTileUiState(
                status = status,
                rootContentId = contentId,
            )
        }
        ProgressStatus.ON_ERROR -> {
            PromoTileUiState(
                status = status,
                rootContentId = contentId,
            )
        }
    }
}

/**
 * Leaves status at ON_COMPLETION and imageUrl empty, so mapToUiState produces a full content state
 * from this sample.
 */
val mockMediaPromoTileResponseData = MediaPromoTileData(
    id = "1",
    headline = "Sponsored Display Ads",
    subtitle = "We are here to help",
    isSponsored = true,
    sponsoredText = "Sponsored",
    analytics = AdComponentAnalyticsData(
        mediaAnalytics = MediaAnalyticsData(
            token= "c58e2dcd-8f5a-42ae-a2b5-870e68d28d9e",
            impression= "bc7f5a35-cdf4-4650-a98f-b99a026177b1",
            click= "c180faff-2b52-41cf-9bdd-a765614e3c57",
            creativeId= "bf28496c-f335-43e0-b2ff-cf2b2f0efafa",
            creativeName= "PROMO_TILE",
            placementId= "default",
            creativeCost = CreativeCost(
                costModel= "VCPM",
                cost = "KE+YANi382r+Xk59vr+wBOnsyWUnuw5N23K5T/v/Ny0=",
            ),
            storeId= "milk",
            rootContentId= "milk",
            adDecisionType = "AUTOMATIC",
        ),
    ),
    callToAction = CallToAction(
        label = "Shop now",
        deepLink = "collection/hit-of-the-month?icid=gr_hit-of-the-month_hero_2_hp"
    ),
    contentId = "7BZ9sjXa6K6Cpnp4IKXK4R",
    mobileImage = Asset(
        source = "https://assets.example/creative-assets/promo-tile-smartphone.png",
        altText = "Test Ad Smartphone",
    ),
    tabletImage = Asset(
        source = "https://assets.example/creative-assets/promo-tile-tablet.jpg",
        altText = "Test Ad Tablet",
    ),
)
