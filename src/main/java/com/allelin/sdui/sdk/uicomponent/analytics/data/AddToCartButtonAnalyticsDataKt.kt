/*
 * Builds the analytics payload for an add-to-cart button from its product detail data. The public
 * extension derives a product schema from product and pricing fields and a component schema from
 * the caller's id and type. It then attaches a fixed component and modal schema, both identified
 * as sizeSelectorPrompt.
 */
package com.allelin.sdui.sdk.uicomponent.analytics.data

import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ComponentSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ModalSchema
import com.allelin.sdui.sdk.uicomponent.analytics.data.snowplow.ProductSchema
import com.allelin.sdui.sdk.uicomponent.component.addtocartbutton.data.AddToCartButtonData
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData
import com.allelin.sdui.sdk.uicomponent.util.toPriceFloat

/**
 * Quantity passes through unchanged and may stay null; id and type default to empty strings.
 */
fun AddToCartButtonData.toAddToCartAnalyticsData(
    quantity: Int? = null,
    id: String = "",
    type: String = ""
): AddToCartButtonAnalyticsData {
    val productSchema = this.toProductSchema(quantity)
    val componentSchema = toComponentSchema(id, type)

    return AddToCartButtonAnalyticsData(
        productSchema = productSchema,
        componentSchema = componentSchema,
        componentSchemaModal = ComponentSchema(
            id = "sizeSelectorPrompt",
            type = "sizeSelectorPrompt",
            name = "sizeSelectorPrompt"
        ),
        modalSchema = ModalSchema(
            id = "sizeSelectorPrompt",
            name = "sizeSelectorPrompt"
        )
    )
}

/**
 * Reuses id as the name, so id "a" with type "b" gives name "a".
 */
private fun toComponentSchema(id: String = "", type: String = ""): ComponentSchema {
    return ComponentSchema(
        id = id,
        type = type,
        name = id,
    )
}

private fun AddToCartButtonData.toProductSchema(
    qty: Int?
): ProductSchema {
    val productDetail = this.productDetail
    val productSKU: String = productDetail.product.articleNumber
    val productBrand: String = productDetail.product.brand.orEmpty()
    // Joins every promotion title with commas, e.g. titles A and B give "A,B"; a null list leaves
    // this null, while an empty list gives an empty string.
    val productPromo: String? = productDetail.pricingDetail.pricingPromotions?.let { list ->
        list.joinToString(",") { it.title }
    }
    val productId: String = productDetail.code
    // Same join, limited to LOYALTY promotions.
    val productLoyaltyPromo: String? =
        productDetail.pricingDetail.pricingPromotions?.filter { it.type == ProductDetailData.PricingPromotion.Type.LOYALTY }
            ?.joinToString(",") { it.title }
    val productName: String = productDetail.product.name

    // A member-only price, when present, becomes the main price; otherwise the regular price is
    // used, which may be null.
    val mainPrice = if (productDetail.pricingDetail.memberOnlyPrice == null) {
        productDetail.pricingDetail.regularPrice?.displayPrice?.toPriceFloat()
    } else {
        productDetail.pricingDetail.memberOnlyPrice.displayPrice.toPriceFloat()
    }
    val uom: String = productDetail.product.uom.orEmpty()

    // Shifts along with the main price: with a member price the regular price is the original,
    // otherwise the was price is.
    val originalPrice = if (productDetail.pricingDetail.memberOnlyPrice == null) {
        productDetail.pricingDetail.wasPrice?.displayPrice?.toPriceFloat()
    } else {
        productDetail.pricingDetail.regularPrice?.displayPrice?.toPriceFloat()
    }

    // Arguments are positional, so their order must match the ProductSchema constructor; the last
    // three are the same for every product.
    return ProductSchema(
        productSKU,
        productName,
        uom,
        productId,
        qty,
        productLoyaltyPromo,
        productPromo,
        mainPrice,
        originalPrice,
        productBrand,
        false,
        null,
        "",
    )
}
