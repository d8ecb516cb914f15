/*
 * Holds a hero banner entry read from the network, with a list of child slides. Each slide has a
 * variant, headline, body copy, images, a details link and colours given as plain strings. Every
 * value may be null, and fields are private behind getters. Because the outer type is a data
 * class, equality compares the whole children list element by element.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

data class NetworkHeroBanner(
    private val id: String?,
    private val title: String?,
    private val contentTypeId: String?,
    private val children: List<Children?>?
) {
    fun getId() = id
    fun getTitle() = title
    fun getContentTypeId() = contentTypeId
    fun getChildren() = children

    /**
     * A slide has no id or content type of its own, unlike feature tiles, and is known only by its
     * title and variant.
     */
    data class Children(
        private val title: String?,
        private val variant: String?,
        private val headline: Headline?,
        private val bodyCopy: String?,
        private val images: List<Images?>?,
        private val detailsLink: DetailsLink?,
        private val backgroundColor: String?,
        private val textColor: String?
    ) {
        fun getTitle() = title
        fun getVariant() = variant
        fun getHeadline() = headline
        fun getBodyCopy() = bodyCopy
        fun getImages() = images
        fun getDetailsLink() = detailsLink
        fun getBackgroundColor() = backgroundColor
        fun getTextColor() = textColor
    }

    data class Headline(
        private val headline: String?
    ) {
        fun getHeadline() = headline
    }

    /**
     * The images list and each element in it may be null, so callers must check both before
     * reading the URL or alt text.
     */
    data class Images(
        private val imageUrlRetina: String?,
        private val altText: String?
    ) {
        fun getImageUrlRetina() = imageUrlRetina
        fun getAltText() = altText
    }

    data class DetailsLink(
        private val name: String?,
        private val url: String?
    ) {
        fun getName() = name
        fun getUrl() = url
    }
}
