/*
 * Wraps a string in a GetContentfulCarouselQuery as its contentTypeId, through one shared
 * stateless instance.
 */
package app.di3

import app.contentful.GetContentfulCarouselQuery

class ComponentIdFactory : Function1<String, GetContentfulCarouselQuery> {

    companion object {
        val instance = ComponentIdFactory()
    }

    override fun invoke(
        componentId: String
    ): GetContentfulCarouselQuery = GetContentfulCarouselQuery(contentTypeId = componentId)
}
