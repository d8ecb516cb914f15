/*
 * Builds a GetContentfulBrandGroupQuery from a content type id and a component id, each passed by
 * name to the matching query field, through one shared instance.
 */
package app.di3

import app.contentful.GetContentfulBrandGroupQuery

class ContentComponentFactory : Function2<String, String, GetContentfulBrandGroupQuery> {

    companion object {
        val instance = ContentComponentFactory()
    }

    override fun invoke(
        contentTypeId: String,
        componentId: String
    ): GetContentfulBrandGroupQuery = GetContentfulBrandGroupQuery(contentTypeId = contentTypeId, componentId = componentId)
}
