/*
 * Maps a Contentful banners-by-id entry into a NetworkBannersById tree of children, headlines,
 * links and images. Nullable fields and null list items are carried over as they are, and only the
 * two colour strings pass through removeWhitespace.
 */
package com.allelin.shoppersdrugmart.contentful.model.network

import app.contentful.ContentfulBannersByIdQuery
import app.interop.removeWhitespace
import java.io.IOException

data class NetworkBannersById(
    val id: String?,
    val title: String?,
    val children: List<Children?>?,
) {

    /**
     * One child banner. backgroundColor and textColor hold the colour strings after whitespace
     * removal.
     */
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
        val images: List<Images?>?,
    )

    data class Headline(val headline: String?)
    data class DetailsLink(val name: String?, val url: String?)
    data class Images(val imageUrl: String?, val imageUrlRetina: String?, val altText: String?)
}

/**
 * Null children or image items stay as null entries in the same positions as in the query result.
 * A null children or images list stays null rather than becoming empty. The function declares
 * IOException for Java callers.
 */
@Throws(IOException::class)
internal fun ContentfulBannersByIdQuery.ContentfulEntryById.toBannersById(): NetworkBannersById = NetworkBannersById(
    id = id,
    title = title,
    children = children?.map { entry ->
        entry?.let { child ->
            NetworkBannersById.Children(
                id = child.id,
                title = child.title,
                variant = child.variant,
                headline = child.headline?.let {
                    // A missing headline object gives a null Headline, while a present one with
                    // null text gives Headline(null).
                    NetworkBannersById.Headline(
                        headline = it.headline
                    )
                },
                eyebrow = child.eyebrow,
                bodyCopy = child.bodyCopy,
                detailsLink = child.detailsLink?.let { link ->
                    NetworkBannersById.DetailsLink(
                        name = link.name,
                        url = link.url
                    )
                },
                backgroundColor = removeWhitespace(child.backgroundColor),
                textColor = removeWhitespace(child.textColor),
                images = child.images?.map { item ->
                    item?.let { image ->
                        NetworkBannersById.Images(
                            imageUrl = image.imageUrl,
                            imageUrlRetina = image.imageUrlRetina,
                            altText = image.altText
                        )
                    }
                }
            )
        }
    }
)
