/*
 * Describes a whole marketing carousel as one component schema whose child count is its number of
 * banners.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.component.pco.marketingtilecarousel.ui.MarketingCarouselUiState

fun MarketingCarouselUiState.toComponentSchema(): ComponentSchema = ComponentSchema(
    id = this.contentId,
    type = this.componentId,
    name = this.headerGroup?.headline?.headlineText,
    numberOfChildren = this.tileBannerList.size,
    position = null,
    placement = "page"
)
