package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object HeadingEntryByIdReader : (ResponseReader) -> GetContentfulHeadingQuery.ContentfulEntryById {
    /**
     * Indexes follow ContentfulEntryById.FIELDS. The cast on index 1 relies on id being declared
     * with forCustomType, so the ID adapter converts it.
     */
    override fun invoke(reader: ResponseReader) = with(GetContentfulHeadingQuery.ContentfulEntryById) {
        GetContentfulHeadingQuery.ContentfulEntryById(
            `__typename` = reader.readString(FIELDS[0])!!,
            id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField),
            contentTypeId = reader.readString(FIELDS[2]),
            headline = reader.readObject(FIELDS[3], HeadingHeadlineReader)
        )
    }
}
