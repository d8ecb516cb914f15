/*
 * Describes the brand spotlight payload read from JSON and converts it into UI state. The mapping
 * keeps only the first product tiles, turning each into a tile state that carries the spotlight's
 * sponsorship flag, media analytics and component analytics. It then wraps those tiles together
 * with a BrandSpotlightUiState that holds the spotlight's own fields and its mapped header group.
 */
package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.HeaderGroupData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.component.brandspotlight.ui.BrandSpotlightUiState
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.headergroup.data.mapToHeaderGroupDataUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ComponentAnalytics
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState

/**
 * Brand Spotlight Data Model
 */
@JsonClass(generateAdapter = true)
data class BrandSpotlightData(
    val headline: String = "",
    val headerGroup: HeaderGroupData? = null,
    val isSponsored: Boolean = false,
    val mobileImage: Asset? = null,
    val backgroundColor: String? = null,
    val callToAction: CallToAction? = null,
    val callToAction2: CallToAction? = null,
    @Json(name = "displayText1")
    val brandTitle: String? = null,
    @Json(name = "displayText2")
    val brandSubtitle: String? = null,
    @Json(name = "badge1")
    val badge: ProductBadge? = null,
    val analytics: AnalyticsData? = null,
    var productTiles: List<ProductTileDetails> = emptyList(),
) : UiComponentData

/**
 * The id and type, which default to empty strings, go into each tile's ComponentAnalytics and into
 * the BrandSpotlightUiState. creativeId is taken from mediaAnalytics.brand, and every
 * sponsored-creative id is null when analytics or mediaAnalytics is null. numberOfChildren counts
 * the full productTiles list, not the capped one: with six tiles, four tile states are built and
 * each reports numberOfChildren 6.
 */
internal fun BrandSpotlightData.mapToProductTileCollectionUiState(
	id: String = "",
	type: String = ""
): ProductTileCollectionUiState<BrandSpotlightUiState> {
	// at most four tiles are mapped, with 1-based positions
	val productTiles: List<ProductTileUiState>  = productTiles.take(4).mapIndexed { index, details ->
		details.mapToProductTileUiState(
			position = index + 1,
			sponsoredCreative = SponsoredCreativeAnalytics(
				adGroupId = analytics?.mediaAnalytics?.adGroupId,
				campaignId = analytics?.mediaAnalytics?.campaignId,
				placementId = analytics?.mediaAnalytics?.placementId,
				creativeId = analytics?.mediaAnalytics?.brand
			),
			isSpotlightSponsored = isSponsored,
			componentAnalytics = ComponentAnalytics(
				id = id,
				type = type,
				name = headline,
				numberOfChildren = this.productTiles.size
			)
		)
	}
	// The header group is mapped only when present, so a missing headerGroup yields null in the UI
	// state.
	return ProductTileCollectionUiState(
		productTileList = productTiles,
		additionalUiStateField = BrandSpotlightUiState(
			id = id,
			headline = this.headline,
			headerGroup = headerGroup?.mapToHeaderGroupDataUiState(),
			callToAction = callToAction,
			callToAction2 = callToAction2,
			isSponsored = this@mapToProductTileCollectionUiState.isSponsored,
			mobileImage = mobileImage,
			backgroundColor = backgroundColor,
			brandTitle = brandTitle,
			brandSubtitle = brandSubtitle,
			badge = badge,
			brandSpotlightAnalytics = analytics,
			numberOfChildren = this@mapToProductTileCollectionUiState.productTiles.count(),
			dsModel = analytics?.dsModel
		)
	)
}
