package app.di3

import app.contentful.GetContentfulAdUnitQuery
import x8.j_2

class ContentScreenFactory : Function3<String, String, String, GetContentfulAdUnitQuery> {

    companion object {
        val instance = ContentScreenFactory()
    }

    /**
     * All three are Strings, so swapped arguments still compile; only screen is wrapped.
     */
    override fun invoke(
        contentTypeId: String,
        componentId: String,
        screen: String
    ): GetContentfulAdUnitQuery = GetContentfulAdUnitQuery(contentTypeId = contentTypeId, componentId = componentId, screen = j_2(screen, true))
}
