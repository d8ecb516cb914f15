/*
 * Holds a product's listing data, keeping each price as both BigDecimal and formatted text, with
 * an optional strike-through price, range, rating, offer and ribbon.
 */
package app.content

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
    val priceRange: PriceRange?
)
