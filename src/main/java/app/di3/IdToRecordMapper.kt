package app.di3

import app.contentful.HeroBannerQuery

class IdToRecordMapper : Function1<String, HeroBannerQuery> {

    companion object {
        val instance = IdToRecordMapper()
    }

    /**
     * The id becomes contentTypeId unchanged; no validation or trimming is applied.
     */
    override fun invoke(
        id: String
    ): HeroBannerQuery = HeroBannerQuery(contentTypeId = id)
}
