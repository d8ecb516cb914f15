/*
 * Holds the JSON-decoded data for one shopping list item, mapped by a generated Moshi adapter with
 * some keys renamed through @Json. Four style or type fields arrive as raw strings and are turned
 * into enums once, when the object is built, by the body properties below. A missing or
 * unrecognised string picks a fixed default rather than failing, so unexpected server values never
 * break decoding.
 */
package com.allelin.sdui.sdk.uicomponent.molecule.shoppinglistitem.data

import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.ImageAsset
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ShoppingListItemData(
    val productItemId: String,
    val productIdentifier: String? = null,
    @Json(name = "productIdentifierType") val productIdentifierString: String?,
    val banner: String? = null,
    val storeId: String? = null,
    val aisle: String? = null,
    val productText: String,
    val productImage: List<ImageAsset>? = listOf(),
    @Json(name = "imageStyle") val imageStyleText: String? = null,
    val detailProductCta: ProductCta? = null,
    val expiryDateText: String? = null,
    val pricingText: String? = null,
    @Json(name = "pricingStyleText") val pricingStyleTextString: String? = null,
    val unitText: String? = null,
    val wasPriceText: String? = null,
    val isChecked: Boolean = false,
    val offerDisplayText: String? = null,
    @Json(name = "offerDisplayTextStyle") val offerDisplayTextStyleString: String? = null,
    val subCopy: String? = null,
    val productBrand: String? = null,
    val removeProductCta: ProductCta? = null,
    val updateProductCta: ProductCta? = null,
    val accessibility: ShoppingListItemAccessibility? = null
) : UiComponentData {
    // Raw strings are matched to enum names ignoring case, falling back to a default.
    val productIdentifierType: ProductIdentifierType =
        ProductIdentifierType.values().firstOrNull { it.name.equals(productIdentifierString, true) }
            ?: ProductIdentifierType.FREE_TEXT
    /**
     * Matching ignores case, so "regular" and "REGULAR" both give REGULAR; null or any unmatched
     * text also falls back to REGULAR.
     */
    val pricingStyleText: PricingStyle =
        PricingStyle.values().firstOrNull { it.name.equals(pricingStyleTextString, true) }
            ?: PricingStyle.REGULAR
    /**
     * A null style string never equals an enum name, so it falls through to RED_BOLD.
     */
    val offerDisplayTextStyle: OfferDisplayTextStyle =
        OfferDisplayTextStyle.values().firstOrNull { it.name.equals(offerDisplayTextStyleString, true) }
            ?: OfferDisplayTextStyle.RED_BOLD
    /**
     * When the imageStyle key is absent, imageStyleText keeps its null default, giving ACTIVE.
     */
    val imageStyle: ImageStyle =
        ImageStyle.values().firstOrNull { it.name.equals(imageStyleText, true) }
            ?: ImageStyle.ACTIVE
}
