/*
 * Describes one product as shown in a list: identity, brand, image, stock and favourite flags,
 * prices, rating, badges, points and sponsorship. As a data class it compares by value and is
 * changed through copy.
 */
package app.beauty

import com.allelin.shoppersdrugmart.cart.model.Price
import com.allelin.shoppersdrugmart.shop.model.app.BeautyBadge
import com.allelin.shoppersdrugmart.shop.model.app.PriceRange
import java.math.BigDecimal

data class ProductItem(
    val ribbon: String?,
    val brandName: String,
    val id: String,
    val imageUrl: String,
    val isFavourite: Boolean,
    val isOutOfStock: Boolean,
    val price: BigDecimal,
    val formattedPrice: String,
    val productName: String,
    val offer: String?,
    val rating: Float?,
    val strikeThroughPrice: BigDecimal?,
    val formattedStrikeThroughPrice: String?,
    val priceRange: PriceRange?,
    val pwpThresholdPrice: Price?,
    val isThoughtfulChoices: Boolean,
    val reviewCount: String?,
    val badges: List<BeautyBadge>?,
    val baseOptimumPoints: Int,
    val bonusOptimumPoints: Int,
    val specialPrice: Double?,
    val holidayGiftValue: Int?,
    val sponsoredCreative: SponsoredCreative?,
    val position: Int?,
    val productType: String?,
    val isInStoreExclusive: Boolean,
)
