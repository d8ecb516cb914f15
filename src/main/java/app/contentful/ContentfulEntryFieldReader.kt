package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Reads each contentfulEntry list element as an object through BrandGroupEntryReader.
 */
object ContentfulEntryFieldReader : (ResponseReader.ListItemReader) -> GetContentfulBrandGroupQuery.ContentfulEntry  {
    override fun invoke(reader: ResponseReader.ListItemReader) = reader.readObject(BrandGroupEntryReader)
}
