package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.CustomEngagementSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ModalSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.component.productdetail.ui.ProductDetailUiState

/**
 * All three extra schemas are always filled in here. The reviews and fulfillment schemas share the
 * same component id and type.
 */
fun ProductDetailUiState.toProductDetailAnalyticsData() =
    ProductDetailAnalyticsData(
        productSchema = toProductSchema(),
        reviewsComponentSchema =
            ComponentSchema(
                componentId = productAnalyticsUiState.componentId,
                componentType = productAnalyticsUiState.componentType,
                componentName = productAnalyticsUiState.componentId,
                pcoAction = "${productRatingUiState?.reviewCount} $REVIEWS",
            ),
        fulfillmentModalSchema =
            ModalSchema(
                componentId = productAnalyticsUiState.componentId,
                componentType = productAnalyticsUiState.componentType,
            ),
        customEngagementSchema = CustomEngagementSchema(action = ACTION_CLICK),
    )

/**
 * Null text fields become empty strings. Prices, badges and catalog pass through and may stay
 * null.
 */
internal fun ProductDetailUiState.toProductSchema() =
    ProductSchema(
        articleNumber = productAnalyticsUiState.articleNumber.orEmpty(),
        productName = productAnalyticsUiState.title.orEmpty(),
        unitOfMeasure = productAnalyticsUiState.uom.orEmpty(),
        productID = productAnalyticsUiState.liam.orEmpty(),
        pcoDealType = productAnalyticsUiState.loyaltyBadge,
        dealBadge = productAnalyticsUiState.dealBadge,
        originalPrice = productAnalyticsUiState.price,
        promotionalPrice = productAnalyticsUiState.wasPrice,
        brand = productAnalyticsUiState.brand.orEmpty(),
        productIsSponsored = productAnalyticsUiState.productIsSponsored,
        catalog = productAnalyticsUiState.catalog,
        seller = productAnalyticsUiState.seller.orEmpty(),
    )

private const val ACTION_CLICK = "click"
/**
 * Goes after the review count in pcoAction, so a count of 12 gives "12 reviews".
 */
private const val REVIEWS = "reviews"
