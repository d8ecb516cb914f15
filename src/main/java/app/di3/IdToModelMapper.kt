/*
 * Wraps an id in a GetContentfulBrandSpotlightQuery as its contentTypeId, through one shared
 * stateless instance.
 */
package app.di3

import app.contentful.GetContentfulBrandSpotlightQuery

class IdToModelMapper : Function1<String, GetContentfulBrandSpotlightQuery> {

    companion object {
        val instance = IdToModelMapper()
    }

    override fun invoke(
        id: String
    ): GetContentfulBrandSpotlightQuery = GetContentfulBrandSpotlightQuery(contentTypeId = id)
}
