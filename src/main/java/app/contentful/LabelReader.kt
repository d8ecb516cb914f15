/*
 * Builds a brand spotlight Headline from a response object, reading by FIELDS index the non-null
 * __typename and an optional headline string.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object LabelReader : (ResponseReader) -> GetContentfulBrandSpotlightQuery.Headline {
    override fun invoke(reader: ResponseReader) = with(GetContentfulBrandSpotlightQuery.Headline) {
        GetContentfulBrandSpotlightQuery.Headline(
            `__typename` = reader.readString(FIELDS[0])!!,
            headline = reader.readString(FIELDS[1])
        )
    }
}
