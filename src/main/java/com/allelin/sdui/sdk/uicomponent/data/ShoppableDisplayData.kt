/*
 * Holds a display's headline, images, call to action, product tiles, sponsorship flag and text,
 * analytics, and its component status and identifiers.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.core.ComponentMessage
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

/**
 * Every property has a default, so any subset of fields can be given. productTiles is the only var
 * and can be replaced after construction.
 */
@JsonClass(generateAdapter = true)
data class ShoppableDisplayData(
    val headline: String? = null,
    val logoImage: Asset? = null,
    val mobileImage: Asset? = null,
    val tabletImage: Asset? = null,
    val callToAction: CallToAction? = null,
    var productTiles: List<ProductTileDetails>? = null,
    val isSponsored: Boolean = false,
    val sponsoredText: String? = null,
    val analytics: AdComponentAnalyticsData? = null,
    override val status: ComponentMessage.ProgressStatus = ComponentMessage.ProgressStatus.ON_COMPLETION,
    override val contentId: String? = null,
    override val id: String = ""
) : AdData(), UiComponentData
