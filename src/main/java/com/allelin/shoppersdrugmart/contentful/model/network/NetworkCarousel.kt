/*
 * Maps the entry returned by the Contentful carousel query into the nested NetworkCarousel,
 * Carousel, Children and Banner data classes. The title, the anchor href and each child's banner
 * fields are copied across unchanged.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulCarouselQuery

/**
 * A null children list stays null rather than becoming empty. Each headline is read from the
 * banner's nested headline object.
 */
internal fun GetContentfulCarouselQuery.ContentfulEntry.toCarousel() = NetworkCarousel(
    carousel = fragments.carousel.let { carousel ->
        NetworkCarousel.Carousel(
            title = carousel.title,
            // Every child yields a banner, even when the entry or its fragment is missing
            children = carousel.children?.map { query -> query?.fragments?.banner.let { NetworkCarousel.Children(
                banner = it.let { banner -> NetworkCarousel.Banner(
                    headline = banner?.headline?.headline,
                    body = banner?.bodyCopy,
                    imageURLRetina = banner?.imageUrl,
                    imageAltText = banner?.altText,
                    backgroundColor = banner?.backgroundColor,
                    textColor = banner?.textColor)
                }
            )}},
            anchorHref = carousel.anchorHref
        )
    }
)

data class NetworkCarousel(
    val carousel: Carousel
) {
    data class Carousel(
        val title: String?,
        val children: List<Children>?,
        val anchorHref: String?,
    )
    data class Children(
        val banner: Banner
    )
    // Every field is nullable because a child with no banner fragment still produces a Banner,
    // with all fields null.
    data class Banner(
        val headline: String?,
        val body: String?,
        val imageURLRetina: String?,
        val imageAltText: String?,
        val backgroundColor: String?,
        val textColor: String?
    )
}
