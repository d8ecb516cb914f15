/*
 * Wraps an id in a ContentfulBannersByIdQuery as its componentId, through one shared stateless
 * instance.
 */
package app.di3

import app.contentful.ContentfulBannersByIdQuery

class IdToTagMapper : Function1<String, ContentfulBannersByIdQuery> {

    companion object {
        val instance = IdToTagMapper()
    }

    override fun invoke(
        id: String
    ): ContentfulBannersByIdQuery = ContentfulBannersByIdQuery(componentId = id)
}
