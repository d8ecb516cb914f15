/*
 * Holds an announcement as received from the network. Every field is nullable, and the headline
 * and details link are nested values.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

data class NetworkAnnouncement(
    val id: String?,
    val title: String?,
    val headline: Headline?,
    val bodyCopy: String?,
    val detailsLink: DetailsLink?,
    val variant: String?
) {
    data class Headline(
        val headline: String?
    )
    data class DetailsLink(
        val name: String?,
        val url: String?
    )
}
