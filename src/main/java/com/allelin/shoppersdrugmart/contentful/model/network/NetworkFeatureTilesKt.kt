/*
 * Converts a feature-tiles GraphQL query entry into NetworkFeatureTiles. Scalar fields are copied
 * as is, and each nested query object is rebuilt as its model counterpart. Nulls are kept at every
 * level rather than filtered or defaulted.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.GetContentfulFeatureTilesQuery

fun GetContentfulFeatureTilesQuery.ContentfulEntryById.toFeatureTiles():NetworkFeatureTiles{
    return NetworkFeatureTiles(
        id = id,
        title = title,
        contentTypeId = contentTypeId,
        children = children?.map { children ->
            children?.let {
                NetworkFeatureTiles.Children(
                    id = it.id,
                    title = it.title,
                    contentTypeId = it.contentTypeId,
                    headline = it.headline?.let { featureTitle ->
                        NetworkFeatureTiles.Headline(
                            headline = featureTitle.headline
                        )
                    },
                    bodyCopy = it.bodyCopy,
                    imageUrlRetina = it.imageUrlRetina,
                    altText = it.altText,
                    bodyCopyLink = it.bodyCopyLink?.let { bodyCopyLink ->
                        NetworkFeatureTiles.Cta(
                            name = bodyCopyLink.name,
                            url = bodyCopyLink.url
                        )
                    }
                )
            }
        }
    )
}
