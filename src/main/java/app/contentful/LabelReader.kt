package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object LabelReader : (ResponseReader) -> GetContentfulBrandSpotlightQuery.Headline2 {
    /**
     * __typename is asserted non-null and throws when absent; headline may be null.
     */
    override fun invoke(reader: ResponseReader) = with(GetContentfulBrandSpotlightQuery.Headline2) {
        GetContentfulBrandSpotlightQuery.Headline2(
            `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
            headline = reader.readString(RESPONSE_FIELDS[1])
        )
    }
}
