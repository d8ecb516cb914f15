package com.allelin.shoppersdrugmart.contentful.model.network

/**
 * Every field, including the children and images lists, may be null, so callers must handle each
 * missing value.
 */
data class NetworkBannersById(
    val id: String?,
    val title: String?,
    val children: List<Children>?,
) {

    data class Children(
        val id: String?,
        val title: String?,
        val variant: String?,
        val headline: Headline?,
        val eyebrow: String?,
        val bodyCopy: String?,
        val detailsLink: DetailsLink?,
        val backgroundColor: String?,
        val textColor: String?,
        val images: List<Images>?,
    )

    data class Headline(val headline: String?)
    data class DetailsLink(val name: String?, val url: String?)
    data class Images(val imageUrl: String?, val imageUrlRetina: String?, val altText: String?)
}
