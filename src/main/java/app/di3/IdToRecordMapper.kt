/*
 * Wraps an id in a GetContentfulHeroBannerQuery as its id, through one shared stateless instance.
 */
package app.di3

import app.contentful.GetContentfulHeroBannerQuery

class IdToRecordMapper : Function1<String, GetContentfulHeroBannerQuery> {

    companion object {
        val instance = IdToRecordMapper()
    }

    override fun invoke(
        id: String
    ): GetContentfulHeroBannerQuery = GetContentfulHeroBannerQuery(id = id)
}
