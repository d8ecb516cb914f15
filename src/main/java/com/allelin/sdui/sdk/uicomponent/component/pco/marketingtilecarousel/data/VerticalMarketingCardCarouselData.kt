/*
 * Carousel payload with an optional header group and a required list of vertical marketing cards.
 */
package com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

/**
 * headerGroup defaults to null when absent, and verticalMarketingCards has no default, so it must
 * be present.
 */
@JsonClass(generateAdapter = true)
data class VerticalMarketingCardCarouselData(
    val headerGroup: HeaderGroupData? = null,
    val verticalMarketingCards: List<VerticalMarketingCardData>
) : UiComponentData
