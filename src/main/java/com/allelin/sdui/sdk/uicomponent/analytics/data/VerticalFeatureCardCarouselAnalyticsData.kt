package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.genericAnalyticsDataBuilder
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState

data class VerticalFeatureCardCarouselAnalyticsData(
    val componentSchema: ComponentSchema?,
    val dsModelSchema: DsModelSchema?,
    val genericSchema: List<SnowplowEventData>?,
) {

    companion object {
        /**
         * Builds the carousel's analytics from its UI state. A missing headline or model engine
         * becomes an empty string, so the component schema always has text and viewType.
         */
        fun from(collectionsCarouselUiState: CollectionsCarouselUiState): VerticalFeatureCardCarouselAnalyticsData {
            val componentSchema = ComponentSchema(
                type = collectionsCarouselUiState.id,
                subType = "verticalFeatureCardContainerComponent",
                text = collectionsCarouselUiState.headerGroup?.headline?.headlineText ?: "",
                count = collectionsCarouselUiState.tileBannerList.size,
                viewType = collectionsCarouselUiState.analyticsData?.dsModel?.engine ?: "",
            )

            // Profile name and version stay null when the model data is absent. They are not
            // defaulted to empty strings like the component fields.
            val dsModelSchema = DsModelSchema(
                dsProfileName = collectionsCarouselUiState.analyticsData?.dsModel?.profileName,
                dsProfileVersion = collectionsCarouselUiState.analyticsData?.dsModel?.profileVersion
            )

            return VerticalFeatureCardCarouselAnalyticsData(
                componentSchema = componentSchema,
                dsModelSchema = dsModelSchema,
                genericSchema = genericAnalyticsDataBuilder(
                    genericAnalytics = collectionsCarouselUiState.analyticsData?.genericAnalytics
                ),
            )
        }
    }
}
