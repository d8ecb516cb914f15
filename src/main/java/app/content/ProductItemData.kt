/*
 * Display values for one product listing item; ribbon, offer, rating and special price may be
 * absent.
 */
package app.content

data class ProductItemData(
    val id: String,
    val ribbon: String?,
    val brandName: String,
    val offer: String?,
    val imageUrl: String,
    val isFavourite: Boolean,
    val isOutOfStock: Boolean,
    val productName: String,
    val rating: Float?,
    val basePrice: String,
    val specialPrice: String?
)
