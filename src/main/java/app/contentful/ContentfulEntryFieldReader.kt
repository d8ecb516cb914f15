package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each contentfulEntry list element as an object through ContentfulEntryReader2.
 */
object ContentfulEntryFieldReader : (ResponseReader.ListItemReader) -> GetContentfulBrandGroupQuery.ContentfulEntry  {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(ContentfulEntryReader2)
}
