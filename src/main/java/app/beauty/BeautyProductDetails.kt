package app.beauty

import com.allelin.shoppersdrugmart.cart.model.Image
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import com.allelin.shoppersdrugmart.shop.model.view.BeautyVariantOption
import com.allelin.shoppersdrugmart.shop.model.view.OptimumPromotions
import com.allelin.shoppersdrugmart.shop.model.view.PotentialPromotions

/**
 * Nullable properties may be absent, while the rest are always set. toString is written by hand,
 * so a property added here must also be added there or logs will omit it. hasPwpBadge is declared
 * in the body, so equals, hashCode and copy ignore it. It is recomputed on each read and is false
 * when badges is null or empty.
 */
data class BeautyProductDetails(
    val code: String,
    val averageRating: Float,
    val badges: List<BeautyBadge>?,
    val baseOptimumPoints: Int,
    val baseProduct: String,
    val bonusOptimumPoints: Int,
    val brandCode: String,
    val brandName: String,
    val description: String?,
    val editorialColor: String,
    val howToApply: String,
    val images: List<Image>?,
    val ingredients: String,
    val isFavouriteProduct: Boolean,
    val manufacturer: String,
    val maxOrderQuantity: Int,
    val name: String,
    val normalizedColor: String,
    val price: Price?,
    val purchasable: Boolean,
    val redemptionInstructions: String,
    val sample: Boolean,
    val specialPrice: Price?,
    val stock: Int,
    val swatchColor: Int,
    val termsAndConditions: String,
    val url: String,
    val variantOptions: List<BeautyVariantOption>?,
    val isLuxury: Boolean,
    val isDermSkincare: Boolean,
    val isScheduleThree: Boolean,
    val featuresBenefit: String,
    val giftWithPurchaseLabel: String,
    val bonusOptimumPointsText: String,
    val optimumPromoText: String,
    val pm3PromoLabel: String,
    val pm3PromoDescription: String,
    val pwpThresholdPrice: Price?,
    val selverelEnabled: Boolean,
    val potentialPromotions: List<PotentialPromotions>?,
    val optimumPromotions: List<OptimumPromotions>?,
    val reviewCount: String?,
    val productType: String?,
    val priceRange: PriceRange?,
    val holidayGiftValue: Int?
) {
    // Only the first badge is checked.
    val hasPwpBadge: Boolean
        get() = badges?.firstOrNull()?.uid == "pwp"

    // Reported under the model's name "BeautyProduct".
    override fun toString(): String =
        "BeautyProduct(code=$code, averageRating=$averageRating, badges=$badges, baseOptimumPoints=$baseOptimumPoints" +
            ", baseProduct=$baseProduct, bonusOptimumPoints=$bonusOptimumPoints, brandCode=$brandCode, brandName=$brandName" +
            ", description=$description, editorialColor=$editorialColor, howToApply=$howToApply, images=$images" +
            ", ingredients=$ingredients, isFavouriteProduct=$isFavouriteProduct, manufacturer=$manufacturer" +
            ", maxOrderQuantity=$maxOrderQuantity, name=$name, normalizedColor=$normalizedColor, price=$price" +
            ", purchasable=$purchasable, redemptionInstructions=$redemptionInstructions, sample=$sample" +
            ", specialPrice=$specialPrice, stock=$stock, swatchColor=$swatchColor, termsAndConditions=$termsAndConditions" +
            ", url=$url, variantOptions=$variantOptions, isLuxury=$isLuxury, isDermSkincare=$isDermSkincare" +
            ", isScheduleThree=$isScheduleThree, featuresBenefit=$featuresBenefit, giftWithPurchaseLabel=$giftWithPurchaseLabel" +
            ", bonusOptimumPointsText=$bonusOptimumPointsText, optimumPromoText=$optimumPromoText" +
            ", pm3PromoLabel=$pm3PromoLabel, pm3PromoDescription=$pm3PromoDescription, pwpThresholdPrice=$pwpThresholdPrice" +
            ", selverelEnabled=$selverelEnabled, potentialPromotions=$potentialPromotions, optimumPromotions=$optimumPromotions" +
            ", reviewCount=$reviewCount, productType=$productType, priceRange=$priceRange, holidayGiftValue=$holidayGiftValue)"
}
