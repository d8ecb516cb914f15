/*
 * Builds a brand spotlight Cta from a response object, reading by FIELDS index the non-null
 * __typename and the optional name and url strings.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object TextFieldReader : (ResponseReader) -> GetContentfulBrandSpotlightQuery.Cta {
    override fun invoke(reader: ResponseReader) = with(GetContentfulBrandSpotlightQuery.Cta) {
        GetContentfulBrandSpotlightQuery.Cta(
            `__typename` = reader.readString(FIELDS[0])!!,
            name = reader.readString(FIELDS[1]),
            url = reader.readString(FIELDS[2])
        )
    }
}
