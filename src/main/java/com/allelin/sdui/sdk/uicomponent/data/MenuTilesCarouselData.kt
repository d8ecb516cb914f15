/*
 * Holds the parsed JSON of a menu tiles carousel. Every property has a default, so any subset of
 * keys is accepted, and the nested enum lists eight named tile layout variants.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MenuTilesCarouselData(
    val headline: String? = null,
    val callToAction: CallToAction? = null,
    val headerGroup: HeaderGroupData? = null,
    val menuTiles: List<MenuTile> = emptyList(),
    val variantId: String? = null,
    val analytics: AnalyticsData? = null
) : UiComponentData {
    enum class MenuTileDesign {
        DEFAULT,
        SINGLE_ROW_WIDE_IMAGE,
        SINGLE_ROW_STROKE_IMAGE,
        SINGLE_ROW_STROKE_WIDE_IMAGE,
        TWO_ROWS_DEFAULT,
        TWO_ROWS_WIDE_IMAGE,
        TWO_ROWS_STROKE_IMAGE,
        TWO_ROWS_STROKE_WIDE_IMAGE,
    }
}
