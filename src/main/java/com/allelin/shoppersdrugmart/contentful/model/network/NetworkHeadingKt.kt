/*
 * Maps a heading query entry to NetworkHeading, and a missing headline object stays null rather
 * than becoming a wrapper holding null.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulHeadingQuery

fun GetContentfulHeadingQuery.ContentfulEntryById.toHeading(): NetworkHeading =
    NetworkHeading(
        id = id,
        contentTypeId = contentTypeId,
        headline = headline?.let { headline ->
            NetworkHeading.Headline(
                headline = headline.headline
            )
        }
    )
