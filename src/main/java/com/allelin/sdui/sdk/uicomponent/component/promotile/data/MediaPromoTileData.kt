/*
 * Holds one media promo tile as Moshi parses it from JSON. Every field has a default, so a payload
 * with missing keys still yields a tile. The JSON key displayText1 fills subtitle. status defaults
 * to ON_COMPLETION, the only state in which mapToUiState copies the content fields into the UI
 * state.
 */
package com.allelin.sdui.sdk.uicomponent.component.promotile.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage.ProgressStatus
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.AdComponentAnalyticsData
import com.allelin.sdui.sdk.uicomponent.data.AdData
import com.allelin.sdui.sdk.uicomponent.data.Asset
import com.allelin.sdui.sdk.uicomponent.data.CallToAction

@JsonClass(generateAdapter = true)
data class MediaPromoTileData(
    val headline: String? = null,
    @Json(name = "displayText1") val subtitle: String = "",
    val imageUrl: String = "",
    val isSponsored: Boolean = false,
    val sponsoredText: String? = null,
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null,
    val analytics: AdComponentAnalyticsData? = null,
    val callToAction: CallToAction? = null,
    override val status: ProgressStatus = ProgressStatus.ON_COMPLETION,
    override val contentId: String? = null,
    override val id: String = "",
) : AdData(), UiComponentData
