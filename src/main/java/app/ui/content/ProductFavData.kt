/*
 * Pairs a product id with whether it is marked favourite.
 */
package app.ui.content

data class ProductFavData(
    val productId: String,
    val isFavourite: Boolean,
)
