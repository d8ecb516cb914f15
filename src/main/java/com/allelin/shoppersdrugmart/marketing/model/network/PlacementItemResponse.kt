/*
 * Parses one marketing placement and turns it into a MarketingTile for a given language.
 * toAppModel picks the en_CA or fr_CA component, follows its json down to the marketing_tile list,
 * and maps the first entry together with the placement's own name.
 */
package com.allelin.shoppersdrugmart.marketing.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import common.core.data.locale.model.Language
import shared.app.core.marketing.model.MarketingTile

@JsonClass(generateAdapter = true)
data class PlacementItemResponse(
    val name: String?,
    val url: String?,
    @Json(name = "active_component_group") val activeComponentGroup: ActiveComponentGroup?
) {
    /**
     * Returns null when the group, the chosen locale, its json or marketing_tile is absent, or
     * when the marketing_tile list is empty.
     */
    fun toAppModel(language: Language): MarketingTile? {
        // The when has no else branch, so a new Language value will need its own case here before
        // this compiles.
        val localizedComponent: LocalizedActiveComponent? =
            when (language) {
                Language.ENGLISH -> {
                    activeComponentGroup?.enCa
                }
                Language.FRENCH -> {
                    activeComponentGroup?.frCa
                }
            }
        // Tiles after the first are ignored, and the tile's tags are not carried over.
        return localizedComponent?.json?.marketingTile
            ?.firstOrNull()
            ?.let { tile ->
                MarketingTile(
                    placementName = name,
                    imageUrl = tile.imageUrl,
                    altText = tile.altText,
                    linkUrl = tile.linkUrl,
                    a11yHint = tile.accessibilityHint
                )
            }
    }
}
