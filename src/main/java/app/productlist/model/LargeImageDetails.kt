/*
 * Pairs a list of image URLs with an unchecked Int current page.
 */
package app.productlist.model

data class LargeImageDetails(
    val imageUrls: List<String>,
    val currentPage: Int
)
