/*
 * Builds a feature tiles ContentfulEntryById from a response object, reading by index from
 * RESPONSE_FIELDS the non-null __typename, the custom-typed id, title, contentTypeId and the
 * children list parsed element by element through BrandGroupReader.
 */
package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GroupFieldsReader : (ResponseReader) -> GetContentfulFeatureTilesQuery.ContentfulEntryById {
    override fun invoke(reader: ResponseReader) = with(GetContentfulFeatureTilesQuery.ContentfulEntryById) {

            GetContentfulFeatureTilesQuery.ContentfulEntryById(
                __typename = reader.readString(RESPONSE_FIELDS[0])!!,
                id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
                title = reader.readString(RESPONSE_FIELDS[2]),
                contentTypeId = reader.readString(RESPONSE_FIELDS[3]),
                children = reader.readList(RESPONSE_FIELDS[4], BrandGroupReader)
            )
        }
}
