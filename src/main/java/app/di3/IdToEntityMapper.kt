/*
 * Wraps an id in a GetContentfulFeatureTilesQuery as its contentTypeId, through one shared
 * stateless instance.
 */
package app.di3

import app.contentful.GetContentfulFeatureTilesQuery

class IdToEntityMapper : Function1<String, GetContentfulFeatureTilesQuery> {

    companion object {
        val instance = IdToEntityMapper()
    }

    override fun invoke(
        id: String
    ): GetContentfulFeatureTilesQuery = GetContentfulFeatureTilesQuery(contentTypeId = id)
}
