/*
 * Copies the legal copy and anchor href of a Contentful disclaimer query entry into a
 * NetworkDisclaimer, unchanged.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulDisclaimerQuery

data class NetworkDisclaimer(
    val legalCopy: String?,
    val anchorHref: String?
)

internal fun GetContentfulDisclaimerQuery.ContentfulEntry.toDisclaimer() = NetworkDisclaimer(
    legalCopy = legalCopy,
    anchorHref = anchorHref
)
