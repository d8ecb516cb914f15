/*
 * Sample IabBannerConfigData whose request sets only flexiAdType, leaving other fields defaulted.
 */
package com.allelin.sdui.sdk.uicomponent.data

val mockIabBannerConfigData = IabBannerConfigData(
    mediaConfiguration = AdRequestDataV2(
        flexiAdType = "IAB_FLEXI",
    )
)
