/*
 * Builds analytics payloads for the menu tiles carousel. Both builders make the same
 * carousel-level component schema and model schema from analyticsData, and both pass its
 * genericAnalytics through genericAnalyticsDataBuilder. The carousel builder leaves the tile
 * schema and engagement fields at their null defaults. The item builder finds the tapped tile by
 * its call-to-action text, fills a tile-level schema that points back to the carousel through
 * parentId, and marks the event as a click.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.analytics.model.SnowplowEventData
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.genericAnalyticsDataBuilder
import com.allelin.sdui.sdk.uicomponent.component.menutilescarousel.ui.MenuTilesCarouselUiState

/**
 * The tile schema and custom engagement default to null, so a view-level payload can omit them;
 * only the item builder sets them.
 */
data class MenuTileCarouselAnalyticsData(
    val componentSchema: ComponentSchema?,
    val tileComponentSchema: ComponentSchema? = null,
    val dsModelSchema: DsModelSchema?,
    val customEngagementSchema: CustomEngagementSchema? = null,
    val genericSchema : List<SnowplowEventData>? = null
)

private const val MenuTiles = "menuTiles"
private const val ActionClick = "click"
private const val CallToAction = "callToAction"

fun MenuTilesCarouselUiState.toMenuTileCarouselAnalyticsData(): MenuTileCarouselAnalyticsData {
    return MenuTileCarouselAnalyticsData(
        componentSchema = ComponentSchema(
            id = id,
            type = type,
            name = headline,
            numberOfChildren = menuTiles.size,
            engine = analyticsData?.dsModel?.engine
        ),
        dsModelSchema = DsModelSchema(
            type = analyticsData?.dsModel?.profileName,
            value = analyticsData?.dsModel?.profileVersion
        ),
        genericSchema = genericAnalyticsDataBuilder(analyticsData?.genericAnalytics)
    )
}

/**
 * ctaName is compared with each tile's call-to-action text, and the first match wins when two
 * tiles share a label.
 */
fun MenuTilesCarouselUiState.toMenuTileItemAnalyticsData(ctaName: String): MenuTileCarouselAnalyticsData {
    // No match gives -1; getOrNull(-1) then yields null, so the tile id becomes empty, the name
    // and click action become null, and the position becomes 0.
    val menuTileIndex = menuTiles.indexOfFirst { it.callToAction.text == ctaName }
    val menuTile = menuTiles.getOrNull(menuTileIndex)
    return MenuTileCarouselAnalyticsData(
        componentSchema = ComponentSchema(
            id = id,
            type = type,
            name = headline,
            numberOfChildren = menuTiles.size,
            engine = analyticsData?.dsModel?.engine
        ),
        tileComponentSchema = ComponentSchema(
            id = menuTile?.contentId.orEmpty(),
            type = MenuTiles,
            name = menuTile?.callToAction?.text,
            numberOfChildren = menuTiles.size,
            position = menuTileIndex + 1,
            engine = analyticsData?.dsModel?.engine,
            clickElement = CallToAction,
            clickAction = menuTile?.callToAction?.text,
            parentId = id,
            hierarchy = listOf(headline, menuTile?.callToAction?.text.orEmpty())
        ),
        dsModelSchema = DsModelSchema(
            type = analyticsData?.dsModel?.profileName,
            value = analyticsData?.dsModel?.profileVersion
        ),
        customEngagementSchema = CustomEngagementSchema(ActionClick),
        genericSchema = genericAnalyticsDataBuilder(analyticsData?.genericAnalytics)
    )
}
