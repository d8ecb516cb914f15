package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.HeadingQuery

/**
 * A missing headline object maps to null; a present one may still carry null text.
 */
fun HeadingQuery.ContentfulEntryById.toHeading(): NetworkHeading =
    NetworkHeading(
        id = id,
        contentTypeId = contentTypeId,
        headline = headline?.let { headline ->
            NetworkHeading.Headline(
                headline = headline.headline
            )
        }
    )
