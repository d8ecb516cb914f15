/*
 * Holds the same spotlight fields as BrandSpotlight, but with exactly four required products kept
 * as separate ProductItemData2 fields instead of a list.
 */
package app.content

data class BrandSpotlightData(
    val id: String,
    val title: String,
    val contentTypeId: String,
    val variant: String,
    val headline: String,
    val bodyCopy: String,
    val ctaName: String?,
    val ctaUrl: String?,
    val imageUrl: String,

    val product1: ProductItemData2,
    val product2: ProductItemData2,
    val product3: ProductItemData2,
    val product4: ProductItemData2,
)
