/*
 * Holds a banner ad component as parsed by Moshi, with the status, contentId and id overrides from
 * UiComponentData. Every parameter has a default, so the generated adapter can fall back to these
 * values for any key missing from the JSON.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData

@JsonClass(generateAdapter = true)
data class IabBannerData(
    val imageUrl: String = "",
    val isSponsored: Boolean = false,
    val sponsoredText: String? = null,
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null,
    val adSize: String = "flexi_mbanner",
    val analytics: AdComponentAnalyticsData? = null,
    val callToAction: CallToAction? = null,
    override val status: ComponentMessage.ProgressStatus = ComponentMessage.ProgressStatus.ON_COMPLETION,
    override val contentId: String? = null,
    override val id: String = ""
) : AdData(), UiComponentData
