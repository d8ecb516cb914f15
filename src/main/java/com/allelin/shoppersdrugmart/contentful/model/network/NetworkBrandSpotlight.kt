/*
 * Converts one brand spotlight entry from a generated GraphQL query result into the plain
 * NetworkBrandSpotlight tree, so the rest of the code works with these classes instead of the
 * query's generated types. The mapping function walks the entry's children and products and builds
 * the nested classes declared here, without filtering or reordering anything. Nullability carries
 * over level by level: a null list stays null, and a null element stays null at the same index.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulBrandSpotlightQuery

/**
 * Mirrors the query's entry. Every field is nullable because any level of the response may be
 * absent.
 */
data class NetworkBrandSpotlight(
    val id: String?,
    val title: String?,
    val contentTypeId: String?,
    val children: List<Children?>?,
    val products: List<Product?>?,
) {
    /**
     * One content block of the spotlight. The variant is copied as a raw string with no checking.
     */
    data class Children(
        val id: String?,
        val title: String?,
        val contentTypeId: String?,
        val variant: String?,
        val headline: Headline?,
        val bodyCopy: String?,
        val images: List<Images?>?,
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
     * Unlike the other classes, id, name, rating, isOutOfStock and isFavourite are non-nullable,
     * and the mapper copies them straight from the product fragment with no null handling.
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
        val badges: List<Badge?>?,
        val priceRange: PriceRange?,
    )

    data class Price(
        val numericalPrice: Double?,
        val formattedPrice: String?,
    )

    /**
     * Each bound is mapped separately, so one bound may be null while the other is set.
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

/**
 * Element counts are kept. For example, children [a, null] becomes [Children(a), null], and a
 * product whose productResponse fragment is null also maps to null rather than being dropped.
 */
internal fun GetContentfulBrandSpotlightQuery.ContentfulEntryById.toBrandSpotlight() = NetworkBrandSpotlight(
    id = id,
    title = title,
    contentTypeId = contentTypeId,
    children = children?.map { query ->
        query?.let {
            // Inside the headline lambda, it is the headline object, so it.headline reads that
            // object's inner text field rather than the child's headline.
            NetworkBrandSpotlight.Children(
                id = it.id,
                title = it.title,
                contentTypeId = it.contentTypeId,
                variant = it.variant,
                headline = it.headline?.let { NetworkBrandSpotlight.Headline(headline = it.headline) },
                bodyCopy = it.bodyCopy,
                images = it.images?.map { image ->
                    image?.let { NetworkBrandSpotlight.Images(imageUrlRetina = it.imageUrlRetina, altText = it.altText)
                    }
                },
                cta = it.cta?.let { NetworkBrandSpotlight.Cta(name = it.name, url = it.url) }
            )
        }
    },
    products = products?.map { query ->
        query?.fragments?.productResponse?.let {
            // The same priceResponse-to-Price conversion is repeated for price, salePrice and both
            // priceRange bounds. A price without that fragment becomes null.
            NetworkBrandSpotlight.Product(
                id = it.id,
                brandName = it.brandName,
                name = it.name,
                price = it.price?.fragments?.priceResponse?.let { price ->
                    NetworkBrandSpotlight.Price(
                        numericalPrice = price.numericalPrice,
                        formattedPrice = price.formattedPrice
                    )
                },
                salePrice = it.salePrice?.fragments?.priceResponse?.let { price ->
                    NetworkBrandSpotlight.Price(
                        numericalPrice = price.numericalPrice,
                        formattedPrice = price.formattedPrice
                    )
                },
                smallThumbnail = it.smallThumbnail,
                rating = it.rating,
                isOutOfStock = it.isOutOfStock,
                isFavourite = it.isFavourite,
                badges = it.badges?.map { badge ->
                    badge?.let { badgeTypeResponse ->
                        NetworkBrandSpotlight.Badge(
                            name = badgeTypeResponse.name,
                            type = badgeTypeResponse.type
                        )
                    }
                },
                priceRange = it.priceRange?.let { priceRange ->
                    NetworkBrandSpotlight.PriceRange(
                        maxPrice = priceRange.maxPrice?.fragments?.priceResponse?.let { price ->
                            NetworkBrandSpotlight.Price(
                                numericalPrice = price.numericalPrice,
                                formattedPrice = price.formattedPrice
                            )
                        },
                        minPrice = priceRange.minPrice?.fragments?.priceResponse?.let { price ->
                            NetworkBrandSpotlight.Price(
                                numericalPrice = price.numericalPrice,
                                formattedPrice = price.formattedPrice
                            )
                        }
                    )
                }
            )
        }
    }
)
