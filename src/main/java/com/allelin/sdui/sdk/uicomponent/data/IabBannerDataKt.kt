package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.iabbanner.FlexiBannerSize
import com.allelin.sdui.sdk.uicomponent.component.iabbanner.IabBannerUiState
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import java.util.UUID

/**
 * A sample with every optional field set, used for local previews and checks.
 */
internal val mockIabBannerData = IabBannerData(
    id = "1",
    isSponsored = true,
    sponsoredText = "Sponsored",
    mobileImage = Asset(
        src = "https://assets.example/creative-assets/spotlight-box/banner_b1.jpg",
        alt = "Test Ad Smartphone",
    ),
    tabletImage = Asset(
        src = "https://assets.example/creative-assets/spotlight-box/banner_b1.jpg",
        alt = "Test Ad Tablet",
    ),
    callToAction = CallToAction(
        label = "Shop now",
        url = "app.example://sdui/v1/collections?id=fancy-apptizers",
    ),
    analytics = AdComponentAnalyticsData(
        mediaAnalytics = MediaAnalyticsData(
            advertiserId = "c58e2dcd-8f5a-42ae-a2b5-870e68d28d9e",
            campaignId = "bc7f5a35-cdf4-4650-a98f-b99a026177b1",
            campaignName = "c180faff-2b52-41cf-9bdd-a765614e3c57",
            creativeId = "bf28496c-f335-43e0-b2ff-cf2b2f0efafa",
            creativeName = "IAB_FLEXI",
            creativeSize = "default",
            creativeCost = CreativeCost(
                costModel = "VCPM",
                cost = "KE+YANi382r+Xk59vr+wBOnsyWUnuw5N23K5T/v/Ny0=",
            ),
            requestId = "milk",
            requestSource = "milk",
            requestSourceType = "AUTOMATIC",
        ),
    ),
)

private const val DEFAULT_SIZE = "flexi_mbanner"

/**
 * Only ON_COMPLETION carries the ad content. ON_PROGRESS and ON_ERROR keep just the status and the
 * contentId passed in. adId is the creative id followed by this id.
 */
internal fun IabBannerData.mapToUiState(contentId: String?): IabBannerUiState = when (status) {
  ComponentMessage.ProgressStatus.ON_COMPLETION -> IabBannerUiState(
      status = status,
      id = contentId,
      // A random id stands in when the ad carries no creative id.
      adId = "${analytics?.mediaAnalytics?.creativeId ?: UUID.randomUUID().toString()}$id",
      mobileImage = mobileImage,
      tabletImage = tabletImage,
      isSponsored = isSponsored,
      size = adSize.toFlexiBannerSize(),
      sponsoredText = sponsoredText.orEmpty(),
      analytics = analytics,
      callToAction = callToAction,
  )
  ComponentMessage.ProgressStatus.ON_PROGRESS, ComponentMessage.ProgressStatus.ON_ERROR -> IabBannerUiState(
      status = status,
      id = contentId,
  )
}

/**
 * Any unrecognised size, including an empty string, falls back to MBanner. This matches the
 * default adSize.
 */
private fun String.toFlexiBannerSize() = when (this) {
  "flexi_mbanner" -> FlexiBannerSize.MBanner
  "flexi_leaderboard" -> FlexiBannerSize.Leaderboard
  else -> FlexiBannerSize.MBanner
}
