/*
 * Describes an out-of-stock product for display through its identifiers, brand, URL, point counts
 * and flags, where only images and product type may be null.
 */
package cart.response

import com.allelin.shoppersdrugmart.cart.model.Image

data class OutOfStockProduct(
    val baseOptimumPoints: Int,
    val bonusOptimumPoints: Int,
    val brandName: String,
    val code: String,
    val images: List<Image>?,
    val isFavouriteProduct: Boolean,
    val name: String,
    val sample: Boolean,
    val url: String,
    val productType: String?,
)
