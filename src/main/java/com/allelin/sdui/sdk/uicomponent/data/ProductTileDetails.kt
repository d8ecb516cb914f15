package com.allelin.sdui.sdk.uicomponent.data

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.allelin.sdui.sdk.uicomponent.component.productdetail.data.ProductDetailData

/**
 * A data class representing the details of a product tile.
 *
 * @property productItemId The ID of the product item.
 * @property productId The ID of the product.
 * @property offerId The ID of the offer.
 * @property articleNumber The article number of the product.
 * @property productImage The image of the product.
 * @property brand The brand of the product.
 * @property title The title of the product.
 * @property packageSizing The package sizing of the product.
 * @property pricing The pricing of the product.
 * @property pricingUnits The pricing units of the product.
 * @property deal The deal associated with the product.
 * @property mopDeal The MOP deal associated with the product.
 * @property productBadge The badge associated with the product.
 * @property inventoryIndicator The inventory badge associated with the product.
 * @property textBadge The text badge associated with the product.
 * @property offerType The type of the offer.
 * @property action The action associated with the product.
 * @property isVariant Whether the product is a variant.
 * @property link The link associated with the product.
 * @property productVendor The vendor of the product.
 * @property productVariant The variant of the product.
 * @property collectionId The collection ID of the product.
 * @property uom Unit of measure for the product.
 * @property isSpotlightSponsored Whether the product is sponsored.
 * @property sponsoredCreative The sponsored creative of the product.
 * @property index The index of the product.
 * @property ratings The ratings of the product.
 * @property exploreMore The explore more section.
 * @property description The description of the product.
 * @property addToListCta The add to list CTA.
 * @property removeFromListCta The remove from list CTA.
 * @property listStatus The list status of the product.
 * @property swatches The swatches of the product.
 */
@JsonClass(generateAdapter = true)
data class ProductTileDetails(
    val productItemId: String? = null,
    val productId: String,
    val offerId: String? = null,
    val articleNumber: String = "",
    val productImage: List<ImageAsset> = emptyList(),
    val brand: String? = null,
    val title: String,
    val packageSizing: String? = null,
    val pricing: Pricing,
    val pricingUnits: PricingUnits,
    val deal: Deal? = null,
    val mopDeal: Deal? = null,
    val pcoDeal: String? = null,
    val productBadge: ProductBadge? = null,
    val inventoryIndicator: InventoryIndicator? = null,
    val textBadge: String? = null,
    val offerType: String,
    val action: String? = null,
    val isVariant: Boolean = false,
    val link: String,
    val productVendor: String = "",
    val productVariant: String? = null,
    val collectionId: String? = null,
    val uom: String? = null,
    @Json(name = "isSponsored")
    val isSpotlightSponsored: Boolean = false,
    val isComplementarySponsored: Boolean = false,
    val complementarySponsoredBadgeText: String? = null,
    val sponsoredCreative: SponsoredCreativeAnalytics? = null,
    val index: Int? = null,
    val ratings: Ratings? = null,
    val exploreMore: ExploreMore? = null,
    val description: String? = null,
    val addToListCta: OfferTileData.Cta? = null,
    val removeFromListCta: OfferTileData.Cta? = null,
    val listStatus: String? = null,
    val swatches: List<ProductDetailData.Swatch>? = emptyList()
) {

    /**
     * Enum representing the type of offer.
     */
    enum class OfferType(val value: String) {
        // Marketplace
        MP("marketplace"),

        /**
         * offerTypeId compares offerType only against the constant name, ignoring case. So "jf" or
         * "JF" gives JF, while "joe fresh" matches no name and falls back to OG. The same holds
         * for MP and "marketplace". Renaming a constant changes which incoming strings map to it,
         * and the value string plays no part in that lookup.
         */
        JF("joe fresh"),

        // Grocery
        OG("grocery"),
    }

    /**
     * The offer type ID, matched case-insensitively from [offerType]; defaults to [OfferType.OG].
     */
    val offerTypeId: OfferType =
        OfferType.values().find { it.name.equals(offerType, true) } ?: OfferType.OG

    /**
     * A data class representing the pricing of a product.
     *
     * @property price The price of the product.
     * @property wasPrice The previous price of the product.
     * @property displayPrice The price of the product shown in UI.
     * @property memberOnlyPrice The member-only price of the product.
     * @property mopDisplayPrice The member-only display price of the product.
     */
    @JsonClass(generateAdapter = true)
    data class Pricing(
        val price: String = "",
        val wasPrice: String? = null,
        val displayPrice: String = "",
        val memberOnlyPrice: String? = null,
        val mopDisplayPrice: String? = null
    )

    /**
     * A data class representing the pricing units of a product.
     *
     * @property type The type of the pricing units.
     * @property unit The unit of the pricing units.
     * @property interval The interval of the pricing units.
     * @property minOrderQuantity The minimum order quantity of the product.
     * @property maxOrderQuantity The maximum order quantity of the product.
     * @property weighted Whether the product is weighted.
     */
    @JsonClass(generateAdapter = true)
    data class PricingUnits(
        val type: String? = "NONE",
        val unit: String? = null,
        val interval: Double? = null,
        val minOrderQuantity: Int? = null,
        val maxOrderQuantity: Int? = null,
        val weighted: Boolean? = null
    ) {
        /**
         * Enum representing the selling type of pricing units.
         */
        enum class SellingType {
            /**
             * PricingUnits.type defaults to the string "NONE", which has the same spelling as the
             * NONE constant. type stays a raw String, so a missing type and an explicit "NONE"
             * only line up with this enum by that spelling. Renaming NONE would break the match
             * for the default case.
             */
            SOLD_BY_WEIGHT,
            SOLD_BY_EACH_PRICED_BY_WEIGHT,
            SOLD_BY_EACH,
            NONE;
        }
    }

    /**
     * A data class representing a deal on a product.
     *
     * @property type The type of the deal.
     * @property text The text of the deal.
     * @property points The points of the deal.
     * @property name The name of the deal.
     * @property expiryDate The expiry date of the deal.
     */
    @JsonClass(generateAdapter = true)
    data class Deal(
        val type: String? = null,
        val text: String? = null,
        val points: String? = null,
        val name: String? = null,
        val expiryDate: String? = null
    ) {
        /**
         * Enum representing the type of deal.
         */
        enum class DealType {
            /**
             * Deal.type stays a raw nullable String and is never converted to this enum here.
             * These constants only correspond to it by spelling, and a null type has no matching
             * constant.
             */
            SALE,
            MULTI,
            LIMIT,
            DEAL;
        }
    }

    /**
     * The inventory badge data class.
     *
     * @property indicatorId The inventory indicator ID.
     * @property text The text of the inventory indicator.
     * @property badgeId The inventory badge ID.
     */
    @JsonClass(generateAdapter = true)
    data class InventoryIndicator(
        val indicatorId: String,
        val text: String? = ""
    ) {
        /**
         * Enum representing the inventory badges.
         */
        enum class InventoryBadgeType {
            /**
             * badgeId compares indicatorId against these names, ignoring case. So "low" or "Low"
             * gives LOW, and any other id, such as "limited", gives NONE. NONE therefore stands
             * both for an explicit "none" and for every unrecognised id. badgeId is computed in
             * the class body, so copy() derives it again from the new indicatorId.
             */
            OK, LOW, OUT, NONE;
        }

        /**
         * The inventory badge Id, matched case-insensitively from [indicatorId]; defaults to [InventoryBadgeType.NONE].
         */
        val badgeId: InventoryBadgeType =
            InventoryBadgeType.values().find { it.name.equals(indicatorId, true) } ?: InventoryBadgeType.NONE
    }

    /**
     * The ratings data class.
     *
     * @property averageRating The average rating of the product.
     * @property ratingCount The number of ratings.
     * @property reviewCount The number of reviews.
     * @property answeredQuestions The number of answered questions.
     * @property displayRating The rating shown in UI.
     */
    @JsonClass(generateAdapter = true)
    data class Ratings(
        @Json(name = "average_rating") val averageRating: Float? = null,
        @Json(name = "rating_count") val ratingCount: Int? = null,
        @Json(name = "review_count") val reviewCount: Int? = null,
        @Json(name = "answered_questions") val answeredQuestions: Int? = null,
        @Json(name = "display_rating") val displayRating: String? = null
    )
}
