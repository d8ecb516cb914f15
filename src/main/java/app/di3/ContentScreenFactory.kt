/*
 * Builds a GetContentfulAdUnitQuery from a content type id, a component id and a screen name; the
 * screen is wrapped with Apollo's Input.optional because the query takes it as an optional input.
 */
package app.di3

import com.apollographql.apollo.api.Input

import app.contentful.GetContentfulAdUnitQuery

class ContentScreenFactory : Function3<String, String, String, GetContentfulAdUnitQuery> {

    companion object {
        val instance = ContentScreenFactory()
    }

    override fun invoke(
        contentTypeId: String,
        componentId: String,
        screen: String
    ): GetContentfulAdUnitQuery = GetContentfulAdUnitQuery(contentTypeId = contentTypeId, componentId = componentId, screen = Input.optional(screen))
}
