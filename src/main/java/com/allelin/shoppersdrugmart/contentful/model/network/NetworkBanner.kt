/*
 * Holds a promotional banner as plain nullable data: an id, a title and a list of children, where
 * each child carries its text, colors, optional headline, details link and images.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

data class NetworkBanner(
    val id: String?,
    val title: String?,
    val children: List<Children?>?
) {
    /**
     * Every field may be null, so readers must check each value before use.
     */
    data class Children(
        val title: String?,
        val variant: String?,
        val headline: Headline?,
        val eyebrow: String?,
        val bodyCopy: String?,
        val detailsLink: DetailsLink?,
        val backgroundColor: String?,
        val textColor: String?,
        val images: List<Images?>?
    )

    data class Images(
        val imageUrl: String?,
        val imageUrlRetina: String?,
        val altText: String?
    )

    data class Headline(
        val headline: String?
    )

    data class DetailsLink(
        val name: String?,
        val url: String?
    )
}
