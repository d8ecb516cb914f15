package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object GroupFieldsReader : (ResponseReader) -> GetContentfulFeatureTilesQuery.ContentfulEntryById {
    /**
     * Indexes must follow the order of ContentfulEntryById.fields. Only typename is asserted. The
     * cast on index 1 fails unless that field is a custom type field.
     */
    override fun invoke(reader: ResponseReader) = with(GetContentfulFeatureTilesQuery.ContentfulEntryById) {

            GetContentfulFeatureTilesQuery.ContentfulEntryById(
                typename = reader.readString(fields[0])!!,
                id = reader.readCustomType<String>(fields[1] as ResponseField.CustomTypeField),
                title = reader.readString(fields[2]),
                contentTypeId = reader.readString(fields[3]),
                children = reader.readList(fields[4], BrandGroupReader)
            )
        }
}
