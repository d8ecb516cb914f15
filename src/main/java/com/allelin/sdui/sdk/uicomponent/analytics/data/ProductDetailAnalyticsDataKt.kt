/*
 * Turns product detail UI state into its analytics payload. toProductDetailAnalyticsData always
 * fills every schema: the product entry comes from toProductSchema, and the reviews, modal and
 * engagement schemas are built from productAnalyticsUiState and the two constants at the end.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ModalSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.ProductDetailUiState

/**
 * The reviews clickElement joins the review count and REVIEWS with a space, so a count of 12 gives
 * "12 reviews". The engagement action is the fixed ACTION_CLICK value.
 */
fun ProductDetailUiState.toProductDetailAnalyticsData() =
    ProductDetailAnalyticsData(
        productSchema = toProductSchema(),
        reviewsComponentSchema =
            ComponentSchema(
                id = productAnalyticsUiState.componentId,
                type = productAnalyticsUiState.componentType,
                name = productAnalyticsUiState.componentId,
                clickElement = "${productRatingUiState?.reviewCount} $REVIEWS",
            ),
        fulfillmentModalSchema =
            ModalSchema(
                id = productAnalyticsUiState.componentId,
                name = productAnalyticsUiState.componentType,
            ),
        customEngagementSchema = CustomEngagementSchema(action = ACTION_CLICK),
    )

/**
 * Unlike the tile mapping, each nullable text field here falls back to an empty string, while
 * badges, prices, sponsorship and catalog pass through as they are. quantity and productPosition
 * are not passed, so ProductSchema's defaults apply.
 */
internal fun ProductDetailUiState.toProductSchema() =
    ProductSchema(
        articleNumber = productAnalyticsUiState.articleNumber.orEmpty(),
        title = productAnalyticsUiState.title.orEmpty(),
        uom = productAnalyticsUiState.uom.orEmpty(),
        liam = productAnalyticsUiState.liam.orEmpty(),
        loyaltyBadge = productAnalyticsUiState.loyaltyBadge,
        dealBadge = productAnalyticsUiState.dealBadge,
        price = productAnalyticsUiState.price,
        wasPrice = productAnalyticsUiState.wasPrice,
        brand = productAnalyticsUiState.brand.orEmpty(),
        productIsSponsored = productAnalyticsUiState.productIsSponsored,
        catalog = productAnalyticsUiState.catalog,
        seller = productAnalyticsUiState.seller.orEmpty(),
    )

private const val ACTION_CLICK = "click"
private const val REVIEWS = "reviews"
