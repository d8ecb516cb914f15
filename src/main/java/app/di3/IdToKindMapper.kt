/*
 * Wraps an id in a GetContentfulHeadingQuery as its id, through one shared stateless instance.
 */
package app.di3

import app.contentful.GetContentfulHeadingQuery

class IdToKindMapper : Function1<String, GetContentfulHeadingQuery> {

    companion object {
        val instance = IdToKindMapper()
    }

    override fun invoke(
        id: String
    ): GetContentfulHeadingQuery = GetContentfulHeadingQuery(id = id)
}
