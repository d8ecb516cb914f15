/*
 * Models a server-driven product detail payload that Moshi decodes with generated adapters. Most
 * properties carry defaults, so a sparse payload still yields a usable object, though a few nested
 * types have required fields. Type codes stay as raw strings and are turned into enums by computed
 * properties that compare names ignoring case. Most of these fall back to a fixed constant when
 * nothing matches, but PricingPromotion.type returns null instead. The top-level object holds the
 * detail panel and gallery variant strings plus one ProductDetails tree covering product info,
 * pricing, inventory, variants and an optional action button.
 */
package com.allelin.sdui.sdk.uicomponent.component.productdetail.data

import com.allelin.sdui.sdk.uicomponent.component.infocardcontainer.data.InfoCardContainerData
import com.allelin.sdui.sdk.uicomponent.core.models.UiComponentData
import com.allelin.sdui.sdk.uicomponent.data.ProductBadge
import com.allelin.sdui.sdk.uicomponent.data.ProductTileDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The string defaults GROCERY and SQUARE equal the fallbacks of the derived ids below, so a
 * missing key and an unrecognised value resolve to the same variant.
 */
@JsonClass(generateAdapter = true)
data class ProductDetailData(
    val detailPanelType: String = "GROCERY",
    val imageGalleryType: String = "SQUARE",
    val productDetail: ProductDetails = ProductDetails(),
) : UiComponentData {

    enum class DetailPanelVariant {
        GROCERY, BEAUTY, APPAREL
    }

    enum class ImageGalleryVariant {
        SQUARE, RECTANGLE
    }

    /**
     * Computed again on every read by scanning the enum entries: "beauty" gives BEAUTY, while
     * "luxury" matches nothing and gives GROCERY.
     */
    val detailPanelVariantId: DetailPanelVariant
        get() = DetailPanelVariant.entries.firstOrNull {
            it.name.equals(detailPanelType, ignoreCase = true)
        } ?: DetailPanelVariant.GROCERY

    val imageGalleryVariantId: ImageGalleryVariant
        get() = ImageGalleryVariant.entries.firstOrNull {
            it.name.equals(imageGalleryType, ignoreCase = true)
        } ?: ImageGalleryVariant.SQUARE

    /**
     * The JSON keys "liam" and "pricing" are mapped onto code and pricingDetail; the other keys
     * use the property names as written.
     */
    @JsonClass(generateAdapter = true)
    data class ProductDetails(
        @Json(name = "liam") val code: String = "",
        val product: Product = Product(),
        val videoUrl: String? = null,
        @Json(name = "pricing") val pricingDetail: PricingDetail = PricingDetail(),
        val pricingUnits: ProductTileDetails.PricingUnits = ProductTileDetails.PricingUnits(),
        val badge: ProductBadge? = null,
        val ratings: ProductTileDetails.Ratings? = null,
        val promotions: InfoCardContainerData? = null,
        val inventory: Inventory = Inventory(),
        val breadcrumbs: List<Breadcrumb>? = null,
        val showVariantSelectorDropdown: Boolean = true,
        val variants: Variant? = null,
        val multiFunctionButton: MultiFunctionButtonData? = null,
        val fulfillment: FulfillmentData? = null,
        val isFavourite: Boolean? = null
    ) {
        /**
         * When multiFunctionButton is null, the safe call passes null to equals, which is false
         * for every entry, so the result is VIRTUAL_TRY_ON; an unknown type such as "share" gives
         * the same result.
         */
        val multiFunctionButtonTypeId: MultiFunctionButtonType
            get() = MultiFunctionButtonType.entries.firstOrNull {
                it.name.equals(multiFunctionButton?.type, ignoreCase = true)
            } ?: MultiFunctionButtonType.VIRTUAL_TRY_ON
    }

    /**
     * Neither property has a default or is nullable, so the generated adapter rejects a button
     * object that lacks type or data. If the whole object is absent, ProductDetails keeps it null.
     */
    @JsonClass(generateAdapter = true)
    data class MultiFunctionButtonData(
        val type: String,
        val data: MultiFunctionData
    ) {
        @JsonClass(generateAdapter = true)
        data class MultiFunctionData(
            val url: String? = null,
            val selverel: Selverel? = null
        )

        @JsonClass(generateAdapter = true)
        data class Selverel(
            val category: String,
            @Json(name = "color_a")
            val colorA: Int,
            @Json(name = "color_b")
            val colorB: Int,
            @Json(name = "color_g")
            val colorG: Int,
            @Json(name = "color_r")
            val colorR: Int,
            @Json(name = "env_mapping_b")
            val envMappingB: String,
            @Json(name = "env_mapping_bump_intensity")
            val envMappingBumpIntensity: String,
            @Json(name = "env_mapping_curve")
            val envMappingCurve: String,
            @Json(name = "env_mapping_g")
            val envMappingG: String,
            @Json(name = "env_mapping_intensity")
            val envMappingIntensity: String,
            @Json(name = "env_mapping_r")
            val envMappingR: String,
            @Json(name = "env_mapping_rotation_y")
            val envMappingRotationY: String,
            val finish: String,
            val gloss: String,
            @Json(name = "gloss_detail")
            val glossDetail: Double,
            val intensity: Double,
            @Json(name = "lip_volume")
            val lipVolume: String,
            val matteness: String,
            val placement: String,
            @Json(name = "preset_style")
            val presetStyle: String,
            @Json(name = "sparkle_b")
            val sparkleB: Int,
            @Json(name = "sparkle_base_reflectivity")
            val sparkleBaseReflectivity: Double,
            @Json(name = "sparkle_color_variation")
            val sparkleColorVariation: Double,
            @Json(name = "sparkle_density")
            val sparkleDensity: Double,
            @Json(name = "sparkle_g")
            val sparkleG: Int,
            @Json(name = "sparkle_intensity")
            val sparkleIntensity: String,
            @Json(name = "sparkle_r")
            val sparkleR: Int,
            @Json(name = "sparkle_size")
            val sparkleSize: Int,
            @Json(name = "sparkle_size_variation")
            val sparkleSizeVariation: Double,
            @Json(name = "sub_category")
            val subCategory: String,
            val wetness: Double
        )
    }

    enum class MultiFunctionButtonType {
        VIRTUAL_TRY_ON, EXPLORE_MORE
    }

    /**
     * url is required; altText is nullable, so the generated adapter leaves it null when the key
     * is absent.
     */
    @JsonClass(generateAdapter = true)
    data class Image(
        val url: String,
        val altText: String?
    )

    /**
     * Text fields default to empty strings and imageAssets to an empty list, so callers can read
     * them without null checks; the optional fields stay null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class Product(
        val name: String = "",
        val description: String = "",
        val brand: String? = null,
        val brandInfo: BrandInfo? = null,
        val imageAssets: List<ProductImage> = emptyList(),
        val packageSize: String? = null,
        val averageWeight: Double? = null,
        val articleNumber: String = "",
        val uom: String? = null,
        val dietaryCallouts: List<ProductMessage>? = null,
        val isVariant: Boolean = false,
        val primaryVariant: Boolean = false
    )

    @JsonClass(generateAdapter = true)
    data class BrandInfo(
        val text: String,
        val url: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ProductImage(
        val url: String? = null,
        val altText: String? = null,
        val headline: String? = null,
        val caption: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class ProductMessage(
        val iconType: String,
        val text: String
    ) {
        /**
         * Unknown or differently spelled icon types such as "star" fall back to VERIFIED; "grass"
         * matches GRASS because case is ignored.
         */
        val iconTypeId: ProductMessageIconType
            get() = ProductMessageIconType.entries.firstOrNull {
                it.name.equals(iconType, ignoreCase = true)
            } ?: ProductMessageIconType.VERIFIED
    }

    enum class ProductMessageIconType {
        VERIFIED, BLOCK, GRASS
    }

    @JsonClass(generateAdapter = true)
    data class Inventory(
        val indicatorId: String = "OUT",
        val text: String = "",
        val stock: Int = 0
    ) {
        /**
         * badgeId and type below run the same lookup and return the same value; an indicatorId
         * that matches no badge name falls back to OK.
         */
        val badgeId: ProductTileDetails.InventoryIndicator.InventoryBadgeType
            get() = ProductTileDetails.InventoryIndicator.InventoryBadgeType.entries.firstOrNull {
                it.name.equals(indicatorId, ignoreCase = true)
            } ?: ProductTileDetails.InventoryIndicator.InventoryBadgeType.OK

        /**
         * This check is exact and case-sensitive, unlike the badge lookups: "OUT" gives false,
         * while "out" gives true.
         */
        val isAvailable: Boolean
            get() = (indicatorId != "OUT")

        val type: ProductTileDetails.InventoryIndicator.InventoryBadgeType
            get() = ProductTileDetails.InventoryIndicator.InventoryBadgeType.entries.firstOrNull {
                it.name.equals(indicatorId, ignoreCase = true)
            } ?: ProductTileDetails.InventoryIndicator.InventoryBadgeType.OK
    }

    @JsonClass(generateAdapter = true)
    data class Breadcrumb(
        val text: String,
        val url: String? = null,
        val categoryCode: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class Denomination(
        val temp: String
    )

    /**
     * The variant stays a raw string here; PricingDetailVariant.from turns it into the enum.
     */
    @JsonClass(generateAdapter = true)
    data class PricingDetail(
        val pricingDetailVariant: String  = "NON_PCO_MEMBER",
        val regularPrice: PriceItem? = null,
        val wasPrice: PriceItem? = null,
        val memberOnlyPrice: PriceItem? = null,
        val dealPrices: List<PriceItem>? = null,
        val pricingPromotions: List<PricingPromotion>? = null,
        val pcoBasePoints: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class PriceItem(
        val displayPrice: String = "",
        val value: Double? = null,
        val leftDescriptor: String? = null,
        val rightDescriptor: String? = null,
        val description: String? = null,
        val quantity: Int = 0,
        val unit: String = "",
        val expiryDate: String? = null,
        val displayExpiryDate: String? = null
    )

    enum class PricingDetailVariant {
        PCO_MEMBER,
        NON_PCO_MEMBER;

        companion object {
            /**
             * Matching is exact and case-sensitive, unlike the other lookups here: "PCO_MEMBER"
             * gives PCO_MEMBER, but "pco_member" falls back to NON_PCO_MEMBER.
             */
            fun from(name: String): PricingDetailVariant =
                entries.firstOrNull { it.name == name } ?: NON_PCO_MEMBER
        }
    }

    @JsonClass(generateAdapter = true)
    data class PricingPromotion(
        @Json(name = "type") val typeString: String = "DEAL",
        val title: String = "",
        val subtitle: String = "",
        val details: String = ""
    ) {
        enum class Type {
            DEAL, LOYALTY
        }

        /**
         * There is no fallback: "loyalty" gives LOYALTY, but "coupon" gives null, so callers must
         * handle null even though typeString defaults to "DEAL".
         */
        val type: Type?
            get() = Type.entries.firstOrNull {
                it.name.equals(typeString, ignoreCase = true)
            }
    }

    @JsonClass(generateAdapter = true)
    data class Variant(
        val swatches: List<Swatch> = emptyList(),
        val sizeChartUrl: SizeChartUrl? = null,
    )

    /**
     * Swatches can nest through the swatches list, whose elements are Swatch again. The default
     * type is the lowercase chip string "color", which typeId still resolves to COLOR because case
     * is ignored.
     */
    @JsonClass(generateAdapter = true)
    data class Swatch(
        val type: String = VariantChipType.COLOR.chipType,
        @Json(name = "liam") val code: String = "",
        val actual: String? = null,
        val standard: String? = null,
        val url: String? = null,
        val hex: String? = null,
        val isSelected: Boolean = false,
        val isAvailable: Boolean = false,
        val swatches: List<Swatch>? = emptyList()
    ) {
        /**
         * The comparison uses the enum name, not chipType: "Size" or "size" gives SIZE, and
         * anything unmatched gives COLOR.
         */
        val typeId: VariantChipType
            get() =
                VariantChipType.entries.firstOrNull {
                    it.name.equals(type, ignoreCase = true)
                } ?: VariantChipType.COLOR
    }

    @JsonClass(generateAdapter = true)
    data class SizeChartUrl(
        val text: String? = null,
        val url: String? = null,
    )

    /**
     * chipType holds the lowercase form used as Swatch's default type string; lookups elsewhere
     * compare against name instead.
     */
    enum class VariantChipType(val chipType: String) {
        COLOR("color"),
        SIZE("size")
    }
}
