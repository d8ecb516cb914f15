package com.allelin.shoppersdrugmart.contentful.model.network

/**
 * Every field here and in the nested types is nullable except some Product fields, so readers must
 * handle absent values.
 */
data class NetworkBrandSpotlight(
    val id: String?,
    val title: String?,
    val contentTypeId: String?,
    val children: List<Children>?,
    val products: List<Product>?,
) {
    data class Children(
        val id: String?,
        val title: String?,
        val contentTypeId: String?,
        val variant: String?,
        val headline: Headline?,
        val bodyCopy: String?,
        val images: List<Images>?,
        val cta: Cta?,
    )

    data class Headline(
        val headline: String?,
    )

    data class Cta(
        val name: String?,
        val url: String?,
    )

    data class Images(
        val imageUrlRetina: String?,
        val altText: String?
    )

    /**
     * Unlike its siblings, id, name, rating and the two stock and favourite flags are non-null;
     * price, salePrice and priceRange stay optional.
     */
    data class Product(
        val id: String,
        val brandName: String?,
        val name: String,
        val price: Price?,
        val salePrice: Price?,
        val smallThumbnail: String?,
        val rating: Double,
        val isOutOfStock: Boolean,
        val isFavourite: Boolean,
        val badges: List<Badge>?,
        val priceRange: PriceRange?,
    )

    data class Price(
        val numericalPrice: Double?,
        val formattedPrice: String?,
    )

    /**
     * Either bound may be null independently.
     */
    data class PriceRange(
        val maxPrice: Price?,
        val minPrice: Price?,
    )

    data class Badge(
        val name: String?,
        val type: String?,
    )
}
