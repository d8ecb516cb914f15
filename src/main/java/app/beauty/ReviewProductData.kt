/*
 * Holds a reviewed product's name, code, brand, prices as strings, images, variants and price
 * color; points, prices, images, size and color may be null.
 */
package app.beauty

import com.allelin.shoppersdrugmart.cart.model.Image

data class ReviewProductData (
    val name: String,
    val code: String,
    val baseOptimumPoints: Int?,
    val currentPrice: String?,
    val wasPrice: String?,
    val brandName: String,
    val images: List<Image>?,
    val sizeVariant: String?,
    val colorVariant: String?,
    val variantName: String,
    val currentPriceColor: Int
)
