/*
 * Turns brand spotlight interactions into AnalyticsData events and passes each one to
 * trackAnalyticsWithScreenContext, which comes from LdAnalyticsManager. Every event is a
 * TrackAction tagged with pageContext.screenName. The CTA click, view and tile click paths build a
 * list of snowplow entries from optional component, product and ds model schemas and drop the null
 * ones. They then fold that list onto the generic schema list, so generic entries come first. The
 * load, ad view and ad click paths return early unless isSponsored is true, and they send the ad
 * schema instead.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.builder

import com.allelin.sdui.sdk.analytics.contract.LdAnalyticsController
import com.allelin.sdui.sdk.analytics.model.AnalyticsData
import com.allelin.sdui.sdk.analytics.model.AnalyticsEventType
import com.allelin.sdui.sdk.uicomponent.analytics.LdAnalyticsManager
import com.allelin.sdui.sdk.uicomponent.analytics.data.BrandSpotlightAnalyticsData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowAdSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowComponent
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowCustomEngagement
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowDsModel
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SnowplowProduct
import com.allelin.sdui.sdk.uicomponent.core.PageAnalyticsContext

class BrandSpotlightAnalyticsBuilder(
    ldAnalytics: LdAnalyticsController,
    pageContext: PageAnalyticsContext,
) : LdAnalyticsManager(ldAnalytics, pageContext) {
    /**
     * These are the event names placed in AnalyticsData.eventName. The AD_ names are used only by
     * the paths that require isSponsored.
     */
    companion object {
        const val AD_CLICK = "ad_click"
        const val AD_LOAD = "ad_load"
        const val AD_VIEW = "ad_view"
        const val COMPONENT_VIEW = "component_view"
        const val PRODUCT_CLICK = "product_click"
        const val UI_ENGAGEMENT = "ui_engagement"
    }

    /**
     * Sends a ui_engagement click without checking isSponsored. The click engagement entry is
     * always sent, and the component and ds model entries are added only when their schemas are
     * non-null. For example, with two generic entries, a component schema and a null dsModel, the
     * fold gives the two generic entries, then the engagement, then the component.
     */
    suspend fun brandSpotlightCtaClickNonSponsored(data: BrandSpotlightAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = UI_ENGAGEMENT,
                snowplowEventMap = listOfNotNull(
                    SnowplowCustomEngagement(CustomEngagementSchema("click")).snowplowData,
                    data.componentSchema?.let {
                        // Copies only id, type, name, engine, clickAction and clickElement into a
                        // new ComponentSchema. Any other field takes ComponentSchema's default
                        // rather than the source value.
                        SnowplowComponent(
                            componentSchema = ComponentSchema(
                                id = it.id,
                                type = it.type,
                                name = it.name,
                                engine = it.engine,
                                clickAction = it.clickAction,
                                clickElement = it.clickElement,
                            )
                        ).snowplowData
                    },
                    data.dsModel?.let {
                        // The ds model entry carries only the profile name and version.
                        SnowplowDsModel(DsModelSchema(it.profileName, it.profileVersion)).snowplowData
                    }
                ).fold(data.genericSchema ?: listOf()) { accumulator, currentEntry ->
                    accumulator + currentEntry
                },
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends ad_load only for sponsored spotlights. The ad schema is wrapped without a null check,
     * and there is no component or generic data.
     */
    suspend fun brandSpotlightLoaded(data: BrandSpotlightAnalyticsData) {
        // When the spotlight is not sponsored, nothing is tracked.
        if (!data.isSponsored) {
            return
        }
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = AD_LOAD,
                snowplowEventMap = listOf(SnowplowAdSchema(data.adSchema).snowplowData),
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends component_view with no engagement entry. Otherwise it uses the same null-dropping and
     * generic-first fold as the CTA click.
     */
    suspend fun brandSpotlightViewNonSponsored(data: BrandSpotlightAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = COMPONENT_VIEW,
                snowplowEventMap = listOfNotNull(
                    data.componentSchema?.let {
                        // Unlike the CTA click, the click fields are left out, so this view event
                        // carries only identity and engine.
                        SnowplowComponent(
                            componentSchema = ComponentSchema(
                                id = it.id,
                                type = it.type,
                                name = it.name,
                                engine = it.engine,
                            )
                        ).snowplowData
                    },
                    data.dsModel?.let {
                        SnowplowDsModel(
                            DsModelSchema(
                                it.profileName,
                                it.profileVersion
                            )
                        ).snowplowData
                    }).fold(data.genericSchema ?: listOf()) { accumulator, currentEntry ->
                    accumulator + currentEntry
                },
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends ad_view for sponsored spotlights only, with the ad schema as its single entry.
     */
    suspend fun brandSpotlightAdViewed(data: BrandSpotlightAnalyticsData) {
        if (!data.isSponsored) {
            return
        }
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = AD_VIEW,
                snowplowEventMap = listOf(SnowplowAdSchema(data.adSchema).snowplowData),
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends product_click without checking isSponsored. It can hold up to three entries after the
     * generic ones: component, product and ds model, in that order, each present only when its
     * schema is non-null.
     */
    suspend fun brandSpotlightOnTileClicked(data: BrandSpotlightAnalyticsData) {
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = PRODUCT_CLICK,
                snowplowEventMap = listOfNotNull(
                    data.componentSchema?.let {
                        // This is the only component copy here that includes numberOfChildren and
                        // position, which place the clicked tile within the spotlight.
                        SnowplowComponent(
                            componentSchema = ComponentSchema(
                                id = it.id,
                                type = it.type,
                                name = it.name,
                                numberOfChildren = it.numberOfChildren,
                                position = it.position,
                                engine = it.engine,
                            )
                        ).snowplowData
                    },
                    data.productSchema?.let {
                        // The product schema is passed through whole instead of being rebuilt
                        // field by field.
                        SnowplowProduct(it).snowplowData
                    },
                    data.dsModel?.let {
                        SnowplowDsModel(DsModelSchema(it.profileName, it.profileVersion)).snowplowData
                    }
                ).fold(data.genericSchema ?: listOf(), { accumulator, currentItem ->
                    accumulator + currentItem
                }),
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }

    /**
     * Sends ad_click for sponsored spotlights only, with no generic schema fold. When isCtaClick
     * is true, the event holds just the ad entry. When it is false, a product entry built from
     * data.productSchema follows the ad entry, so a tile click yields two entries.
     */
    suspend fun brandSpotlightClick(data: BrandSpotlightAnalyticsData, isCtaClick: Boolean) {
        if (!data.isSponsored) {
            return
        }
        trackAnalyticsWithScreenContext(
            AnalyticsData(
                eventName = AD_CLICK,
                snowplowEventMap = listOfNotNull(
                    SnowplowAdSchema(data.adSchema).snowplowData,
                    when (isCtaClick) {
                        // The null is removed by listOfNotNull, so a CTA click adds no product
                        // entry.
                        true -> null
                        else -> SnowplowProduct(data.productSchema).snowplowData
                    }
                ),
                type = AnalyticsEventType.TrackAction,
                screenName = pageContext.screenName
            )
        )
    }
}
