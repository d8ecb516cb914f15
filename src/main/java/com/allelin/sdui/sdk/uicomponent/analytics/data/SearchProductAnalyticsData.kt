/*
 * Assembles search-result analytics for a product tile collection. It combines a lowercased
 * user-event name, model-version and search-variation entries, a search schema built from the
 * free-text query, and one product schema per tile. toSearchProductAnalyticsData is the entry
 * point and calls each mapper once. The model list and the search schema are null when
 * additionalUiState or the nested state they need is absent.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.DsModelSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.SearchSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.UserEventSchema
import com.allelin.sdui.sdk.uicomponent.component.common.viewmodel.ProductTileCollectionUiState
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.data.AnalyticsData
import com.allelin.sdui.sdk.uicomponent.component.productsearchlist.ui.ProductSearchAdditionalUiState
import com.allelin.sdui.sdk.uicomponent.molecule.freetext.FreeTextUiState
import com.allelin.sdui.sdk.uicomponent.molecule.producttile.ProductTileUiState
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat
import java.util.Locale

/**
 * productListSchemas is always set by toSearchProductAnalyticsData, even for an empty tile list.
 * The other two lists depend on additionalUiState.
 */
internal data class SearchProductAnalyticsData(
    val userEventSchema: UserEventSchema,
    val listDsModelsSchemas: List<DsModelSchema>?,
    val searchSchema: SearchSchema?,
    val productListSchemas: List<ProductSchema>?
)

/**
 * These names become the type of each DsModelSchema entry built in toListDsModelData.
 */
const val SEARCH_VARIATION = "search_variation"
const val MODEL_VERSION = "model_version"

/**
 * Returns up to two entries, model version first and search variation second, and skips any value
 * that is null. The list is empty when genericAnalytics is null.
 */
fun AnalyticsData.toListDsModelData(): List<DsModelSchema> {
    return mutableListOf<DsModelSchema>().apply {
        this@toListDsModelData.genericAnalytics?.modelVersion?.let { value ->
            add(DsModelSchema(MODEL_VERSION, value))
        }
        this@toListDsModelData.genericAnalytics?.searchVariation?.let { value ->
            add(DsModelSchema(SEARCH_VARIATION, value))
        }
    }
}

/**
 * This schema is narrower than the tile mapping. Title is null and badges, brand and seller are
 * left out. Position is shifted by one, so a tile at position 0 reports 1. Prices follow the same
 * member-only precedence as the tile mapping.
 */
fun ProductTileUiState.toProductSchema(): ProductSchema {
    return ProductSchema(
        articleNumber = articleNumber,
        productIsSponsored = isComplementarySponsored || isSpotlightSponsored,
        liam = productId,
        title = null,
        price = (if (pricing.memberOnlyPrice != null) pricing.memberOnlyPrice else pricing.price).toPriceFloat(),
        wasPrice = if (pricing.memberOnlyPrice != null) {
            pricing.price.toPriceFloat()
        } else {
            pricing.wasPrice?.toPriceFloat()
        },
        productPosition = position + 1,
    )
}

/**
 * Output order matches productTileList, one schema per tile.
 */
fun ProductTileCollectionUiState<ProductSearchAdditionalUiState>.toProductListSchema(): List<ProductSchema> {
    return this.productTileList.mapIndexed { _, productTileUiState ->
        productTileUiState.toProductSchema()
    }
}

/**
 * The query text is used unchanged as both searchTerms and typedSearchTerms, with fixed
 * manual-search and organic labels.
 */
fun FreeTextUiState.toSearchSchema(count: Int): SearchSchema {
    val formattedQueryText = this.text
    return SearchSchema(
        searchRequestId = "",
        searchTerms = formattedQueryText.toString(),
        typedSearchTerms = formattedQueryText.toString(),
        searchTermType = "manual-search",
        searchFeature = "organic",
        searchResultCount = count,
    )
}

internal fun UserEvent.toUserEventSchema(): UserEventSchema {
    return UserEventSchema(
        userEventName = this.name.lowercase(Locale.ROOT),
    )
}

internal fun ProductTileCollectionUiState<ProductSearchAdditionalUiState>.toSearchProductAnalyticsData(
    userEvent: UserEvent,
): SearchProductAnalyticsData {
    val userEventSchema = userEvent.toUserEventSchema()
    val modelSchemas = this.additionalUiState?.analyticsData?.toListDsModelData()
    // The result count is the size of the tile list, so 24 tiles gives searchResultCount 24.
    val searchSchema1 = this.additionalUiState?.freeTextUiState?.toSearchSchema(this.productTileList.size)
    val productSchema = this.toProductListSchema()

    return SearchProductAnalyticsData(
        userEventSchema = userEventSchema,
        listDsModelsSchemas = modelSchemas,
        searchSchema = searchSchema1,
        productListSchemas = productSchema,
    )
}
