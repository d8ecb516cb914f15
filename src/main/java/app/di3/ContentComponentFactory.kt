package app.di3

import app.contentful.BrandGroupQuery

class ContentComponentFactory : Function2<String, String, BrandGroupQuery> {

    companion object {
        val instance = ContentComponentFactory()
    }

    /**
     * Callers must pass contentTypeId first; swapping the two strings compiles silently.
     */
    override fun invoke(
        contentTypeId: String,
        componentId: String
    ): BrandGroupQuery = BrandGroupQuery(contentTypeId = contentTypeId, componentId = componentId)
}
