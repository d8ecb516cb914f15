/*
 * Wraps an id in a GetContentfulPageLayoutQuery as its contentTypeId, through one shared stateless
 * instance.
 */
package app.di3

import app.contentful.GetContentfulPageLayoutQuery

class IdToTypeMapper : Function1<String, GetContentfulPageLayoutQuery> {

    companion object {
        val instance = IdToTypeMapper()
    }

    override fun invoke(
        id: String
    ): GetContentfulPageLayoutQuery = GetContentfulPageLayoutQuery(contentTypeId = id)
}
