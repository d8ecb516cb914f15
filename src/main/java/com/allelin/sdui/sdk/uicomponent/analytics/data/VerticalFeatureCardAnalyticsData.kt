/*
 * Builds the analytics payload for a click on one card in a carousel of vertical feature cards.
 * The companion factory reads the carousel UI state and the clicked index. From these it derives
 * one schema for the carousel container and one for the clicked card, and the two share the
 * container id and the recommendation engine. A data-science model schema, a click engagement
 * schema and generic event data complete the payload.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.genericAnalyticsDataBuilder
import com.allelin.sdui.sdk.uicomponent.component.collectionscarousel.ui.CollectionsCarouselUiState

data class VerticalFeatureCardAnalyticsData(
    val componentSchema: ComponentSchema?,
    val featureCardComponentSchema: ComponentSchema?,
    val dsModelSchema: DsModelSchema?,
    val customEngagementSchema: CustomEngagementSchema?,
    val genericSchema: List<SnowplowEventData>?,
) {
    companion object {
        fun from(
            clickItemIndex: Int,
            collectionsCarouselUiState: CollectionsCarouselUiState,
        ): VerticalFeatureCardAnalyticsData {
            // Throws IndexOutOfBoundsException when clickItemIndex falls outside tileBannerList,
            // so callers must pass a valid tile index.
            val selectedTileUiState = collectionsCarouselUiState.tileBannerList[clickItemIndex]
            val containerId = collectionsCarouselUiState.id
            val recTemType = collectionsCarouselUiState.type
            // Any missing step in the header chain gives an empty name instead of null.
            val titleHeadline = collectionsCarouselUiState.headerGroup?.headline?.headlineText.orEmpty()
            // This is empty when analyticsData or its dsModel is absent, and both component
            // schemas reuse it.
            val recommendationEngine = collectionsCarouselUiState.analyticsData?.dsModel?.engine.orEmpty()
            // The full tile count is reported as the container's numberOfChildren.
            val totalItemsComponent = collectionsCarouselUiState.tileBannerList.count()
            val componentData = ComponentSchema(
                id = containerId,
                type = recTemType,
                name = titleHeadline,
                numberOfChildren = totalItemsComponent,
                engine = recommendationEngine,
            )
            val itemId = selectedTileUiState.contentId
            val itemTitle = selectedTileUiState.tileTitle
            // Position is 1-based, so a click on index 0 is reported as position 1.
            val position = clickItemIndex + 1
            // Link text takes priority over button text, and the result is empty when neither
            // exists. clickElement stays "callToActionButton" in every case.
            val customAction = selectedTileUiState.callToActionLink?.text
                ?: selectedTileUiState.callToActionButton?.text
                ?: ""

            // Describes the clicked card and ties it back to its carousel through
            // parentId and the headline and title hierarchy.
            val featureCardComponentData = ComponentSchema(
                id = itemId,
                type = "verticalFeatureCard",
                name = itemTitle,
                position = position,
                engine = recommendationEngine,
                clickElement = "callToActionButton",
                clickAction = customAction,
                parentId = containerId,
                hierarchy = listOf(titleHeadline, itemTitle),
            )
            // Both fields are null when the carousel has no analytics data or model.
            val dsModelData = DsModelSchema(
                type = collectionsCarouselUiState.analyticsData?.dsModel?.profileName,
                value = collectionsCarouselUiState.analyticsData?.dsModel?.profileVersion,
            )
            val customEngagementData = CustomEngagementSchema("click")

            // The carousel's generic analytics, possibly null, go to the builder unchanged.
            val genericData = genericAnalyticsDataBuilder(
                collectionsCarouselUiState.analyticsData?.genericAnalytics,
            )

            // The four schema fields are never null from this factory, and genericSchema holds
            // whatever the builder returns.
            return VerticalFeatureCardAnalyticsData(
                componentSchema = componentData,
                featureCardComponentSchema = featureCardComponentData,
                dsModelSchema = dsModelData,
                customEngagementSchema = customEngagementData,
                genericSchema = genericData,
            )
        }
    }
}
