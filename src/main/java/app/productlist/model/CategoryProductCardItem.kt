/*
 * Carries everything one product card shows: identity, image, names, favourite state, stock,
 * prices in raw and formatted form, price range, rating, reviews, badges, points and an optional
 * sponsored creative.
 */
package app.productlist.model

import app.beauty.SponsoredCreative
import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import java.math.BigDecimal

/**
 * As a data class, equality, hashCode and copy span every field, so changing any one value,
 * isFavourite for instance, yields an unequal item.
 */
data class CategoryProductCardItem(
    val ribbon: BadgeRibbonData?,
    val brandName: String,
    val favouriteIcon: Int,
    val favouriteMessage: Int,
    val offer: String?,

    val id: String,
    val imageUrl: String,
    val isFavourite: Boolean,
    val isOutOfStock: Boolean,
    val price: BigDecimal,
    val formattedPrice: String,
    val priceRange: PriceRange?,
    val productName: String,
    val rating: Float?,
    val strikeThroughPrice: BigDecimal?,
    val formattedStrikeThroughPrice: String?,
    val pwpThresholdPrice: Price?,
    val reviewCount: String?,
    val holidayGiftValue: Int?,
    val sponsoredCreative: SponsoredCreative?,
    val position: Int,
    val badges: List<BeautyBadge>?,
    val bonusOptimumPoints: Int,
    val specialPrice: Double?,
    val productType: String?,
    val isInStoreExclusive: Boolean,
)
