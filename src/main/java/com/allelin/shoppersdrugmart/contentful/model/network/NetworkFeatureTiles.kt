/*
 * Holds a feature-tile entry read from the network. The outer record carries an id, a title, a
 * content type and a list of child tiles. Each tile carries a headline wrapper, body copy, a
 * retina image URL, alt text and a call-to-action link. Every field and list may be null, and
 * fields are private behind getters, so values can't be reassigned after construction.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

class NetworkFeatureTiles (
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
     * As a data class, two tiles compare equal when all eight fields match, while
     * NetworkFeatureTiles itself is a plain class compared by reference.
     */
    data class Children(
        private val id: String?,
        private val title: String?,
        private val contentTypeId: String?,
        private val headline: Headline?,
        private val bodyCopy: String?,
        private val imageUrlRetina: String?,
        private val altText: String?,
        private val bodyCopyLink: Cta?
    ) {
        fun getId() = id
        fun getTitle() = title
        fun getContentTypeId() = contentTypeId
        fun getHeadline() = headline
        fun getBodyCopy() = bodyCopy
        fun getImageUrlRetina() = imageUrlRetina
        fun getAltText() = altText
        fun getBodyCopyLink() =  bodyCopyLink
    }

    data class Headline(
        private val headline: String?
    ) {
        fun getHeadline() = headline
    }

    data class Cta(
        private val name: String?,
        private val url: String?
    ) {
        fun getName() = name
        fun getUrl() = url
    }
}
