/*
 * Pairs a carousel's own component schema with one schema per card.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema

data class HorizontalCardCarouselAnalyticsData(
    val componentData: ComponentSchema,
    val carouselData: List<ComponentSchema>
)
