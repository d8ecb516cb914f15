/*
 * Supplies a sample IabBannerData and turns banner data into IabBannerUiState. A completed
 * component maps every display field and translates its ad size string to a FlexiBannerSize, while
 * in-progress or failed ones carry only status and contentId.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.iabbanner.FlexiBannerSize
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import java.util.UUID

/**
 * A fixed sample with every optional part filled and status left at its ON_COMPLETION default, so
 * mapping it yields a full banner state.
 */
internal val mockIabBannerData = IabBannerData(
    id = "1",
    isSponsored = true,
    sponsoredText = "Sponsored",
    mobileImage = Asset(
        url = "https://assets.example/creative-assets/spotlight-box/banner_b1.jpg",
        altText = "Test Ad Smartphone",
    ),
    tabletImage = Asset(
        url = "https://assets.example/creative-assets/spotlight-box/banner_b1.jpg",
        altText = "Test Ad Tablet",
    ),
    callToAction = CallToAction(
        text = "Shop now",
        ctaUrl = "app.example://sdui/v1/collections?id=fancy-apptizers",
    ),
    analytics = AdComponentAnalyticsData(
        mediaAnalytics = MediaAnalyticsData(
            adGroupId = null,
            campaignId = "bc7f5a35-cdf4-4650-a98f-b99a026177b1",
            creativeId = "bf28496c-f335-43e0-b2ff-cf2b2f0efafa",
            adUnitType = "IAB_FLEXI",
            adSize = "default",
            creativeCost = CreativeCost(
                costModel = "VCPM",
                encryptedCost = "KE+YANi382r+Xk59vr+wBOnsyWUnuw5N23K5T/v/Ny0=",
            ),
        ),
    ),
)

private const val DEFAULT_SIZE = "flexi_mbanner"

/**
 * Puts the contentId argument into the state, rather than the receiver's own contentId field.
 */
internal fun IabBannerData.mapToUiState(contentId: String?): IabBannerUiState = when (status) {
  // For the sample data, the state id is its creativeId with "1" appended; without a creative id,
  // the random prefix gives a different id on each mapping.
  ComponentMessage.ProgressStatus.ON_COMPLETION -> IabBannerUiState(
      status = status,
      contentId = contentId,
      // A random id stands in when the ad carries no creative id.
      id = "${analytics?.mediaAnalytics?.creativeId ?: UUID.randomUUID().toString()}$id",
      mobileImage = mobileImage,
      tabletImage = tabletImage,
      sponsored = isSponsored,
      bannerSize = adSize.toFlexiBannerSize(),
      sponsoredText = sponsoredText.orEmpty(),
      analyticsData = analytics,
      callToAction = callToAction,
  )
  ComponentMessage.ProgressStatus.ON_PROGRESS, ComponentMessage.ProgressStatus.ON_ERROR -> IabBannerUiState(
      status = status,
      contentId = contentId,
  )
}

/**
 * Any value other than "flexi_leaderboard" maps to MBanner, so an unknown size from JSON still
 * gets the default banner size.
 */
private fun String.toFlexiBannerSize() = when (this) {
  "flexi_mbanner" -> FlexiBannerSize.MBanner
  "flexi_leaderboard" -> FlexiBannerSize.Leaderboard
  else -> FlexiBannerSize.MBanner
}
