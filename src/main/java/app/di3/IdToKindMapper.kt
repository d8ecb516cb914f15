package app.di3

import app.contentful.HeadingQuery

class IdToKindMapper : Function1<String, HeadingQuery> {

    companion object {
        val instance = IdToKindMapper()
    }

    /**
     * The id becomes contentTypeId unchanged; no validation or trimming is applied.
     */
    override fun invoke(
        id: String
    ): HeadingQuery = HeadingQuery(contentTypeId = id)
}
