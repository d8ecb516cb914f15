/*
 * Turns a collections carousel UI state into three parts of a vertical feature card carousel's
 * analytics: a component schema, a model schema and a list of generic Snowplow events. The
 * companion's from reads everything from the state in one call and keeps no state between calls.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.genericAnalyticsDataBuilder
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState

/**
 * All three properties are nullable, but from always sets the component and model schemas.
 */
data class VerticalFeatureCardCarouselAnalyticsData(
    val componentSchema: ComponentSchema?,
    val dsModelSchema: DsModelSchema?,
    val genericSchema: List<SnowplowEventData>?,
) {

    companion object {
        /**
         * Builds the carousel's analytics from its UI state. A missing headline or model engine
         * becomes an empty string, so the component schema always has a name and engine.
         */
        fun from(collectionsCarouselUiState: CollectionsCarouselUiState): VerticalFeatureCardCarouselAnalyticsData {
            val componentSchema = ComponentSchema(
                id = collectionsCarouselUiState.id,
                type = "verticalFeatureCardContainerComponent",
                name = collectionsCarouselUiState.headerGroup?.headline?.headlineText ?: "",
                numberOfChildren = collectionsCarouselUiState.tileBannerList.size,
                engine = collectionsCarouselUiState.analyticsData?.dsModel?.engine ?: "",
            )

            // Profile name and version stay null when analyticsData or dsModel is missing, unlike
            // the component schema's name and engine.
            val dsModelSchema = DsModelSchema(
                type = collectionsCarouselUiState.analyticsData?.dsModel?.profileName,
                value = collectionsCarouselUiState.analyticsData?.dsModel?.profileVersion
            )

            return VerticalFeatureCardCarouselAnalyticsData(
                componentSchema = componentSchema,
                dsModelSchema = dsModelSchema,
                genericSchema = genericAnalyticsDataBuilder(
                    genericAnalyticsData = collectionsCarouselUiState.analyticsData?.genericAnalytics
                ),
            )
        }
    }
}
