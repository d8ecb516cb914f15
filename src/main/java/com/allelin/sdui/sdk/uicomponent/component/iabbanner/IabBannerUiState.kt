/*
 * Holds the immutable render state of an IAB banner component, which its view model builds either
 * from loading progress alone or from mapped ad data.
 */
package com.allelin.sdui.sdk.uicomponent.component.iabbanner

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.viewmodel.UiState
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

/**
 * Only status is required and every other field has a default, so a progress or error state needs
 * just status and contentId, which is how the view model builds one.
 */
data class IabBannerUiState(
    val status: ComponentMessage.ProgressStatus?,
    val contentId: String? = DEFAULT_CONTENT_ID,
    val id: String = "",
    val type: String = "",
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null,
    val sponsored: Boolean = false,
    val sponsoredText: String = "",
    val bannerSize: FlexiBannerSize = FlexiBannerSize.MBanner,
    val analyticsData: AdComponentAnalyticsData? = null,
    val callToAction: CallToAction? = null,
) : UiState {
    companion object {
        /**
         * Used as contentId when a caller gives none.
         */
        internal const val DEFAULT_CONTENT_ID = "IAB_BANNER"
    }

}
