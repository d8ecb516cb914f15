/*
 * Reads one list item as a disclaimer entry by passing ContentfulEntryParser to readObject.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object SectionReader : (ResponseReader.ListItemReader) -> GetContentfulDisclaimerQuery.ContentfulEntry {
    override fun invoke(reader: ResponseReader.ListItemReader): GetContentfulDisclaimerQuery.ContentfulEntry = reader.readObject(ContentfulEntryParser)
}
