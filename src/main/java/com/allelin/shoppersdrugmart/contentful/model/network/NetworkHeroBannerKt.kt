/*
 * Converts the hero-banner query entry into a NetworkHeroBanner. It copies id, title and content
 * type, and rebuilds each child with its headline, images, details link and colours. Null lists
 * stay null, and null items inside children or images stay null at the same index, so positions
 * match the query result.
 */
@file:JvmName("NetworkHeroBannerKt")

package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulHeroBannerQuery
import app.interop.removeWhitespace

fun GetContentfulHeroBannerQuery.ContentfulEntryById.toHeroBanner(): NetworkHeroBanner =
    NetworkHeroBanner (
        id = id,
        title = title,
        contentTypeId = contentTypeId,
        children = children?.map {
            // Each child field is mapped one to one, and both colour strings pass through
            // removeWhitespace before they are stored.
            it?.let { child ->
                NetworkHeroBanner.Children(
                    title = child.title,
                    variant = child.variant,
                    headline = child.headline?.let { headline -> NetworkHeroBanner.Headline(headline.headline) },
                    bodyCopy = child.bodyCopy,
                    images = child.images?.map { image ->
                        image?.let {
                            NetworkHeroBanner.Images(
                                imageUrlRetina = it.imageUrlRetina,
                                altText = it.altText
                            )
                        }
                    },
                    detailsLink = child.detailsLink?.let {
                        NetworkHeroBanner.DetailsLink(
                            name = it.name,
                            url = it.url
                        )
                    },
                    backgroundColor = removeWhitespace(child.backgroundColor),
                    textColor = removeWhitespace(child.textColor)
                )
            }
        }
    )
