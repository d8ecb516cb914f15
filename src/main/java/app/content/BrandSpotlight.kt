/*
 * Brand spotlight with copy, an image, an optional call-to-action name and URL, and a product
 * list.
 */
package app.content

data class BrandSpotlight(
    val id: String,
    val title: String,
    val contentTypeId: String,
    val variant: String,
    val headline: String,
    val bodyCopy: String,
    val ctaName: String?,
    val ctaUrl: String?,
    val imageUrl: String,
    val products: List<ProductItem>,
)
