package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object HeadingHeadlineReader : (ResponseReader) -> GetContentfulHeadingQuery.Headline {
    /**
     * Index 0 is the required __typename; index 1 is the headline text, which may be null.
     */
    override fun invoke(reader: ResponseReader) = with(GetContentfulHeadingQuery.Headline.RESPONSE_FIELDS) {
        GetContentfulHeadingQuery.Headline(
            `__typename` = reader.readString(this[0])!!,
            headline = reader.readString(this[1])
        )
    }
}
