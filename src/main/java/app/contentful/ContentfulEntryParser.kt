/*
 * Builds one disclaimer entry from a response reader. It reads the three fields in the order of
 * the entry's RESPONSE_FIELDS, indexes 0 to 2, which is the same order the entry's marshaller
 * writes them.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object ContentfulEntryParser : Function1<ResponseReader, GetContentfulDisclaimerQuery.ContentfulEntry> {
    override operator fun invoke(reader: ResponseReader): GetContentfulDisclaimerQuery.ContentfulEntry {
        // The type name is declared non-optional, so the `!!` throws NullPointerException if the
        // response lacks it. The two text fields below may be null.
        val __typename = reader.readString(GetContentfulDisclaimerQuery.ContentfulEntry.RESPONSE_FIELDS[0])!!
        val legalCopy = reader.readString(GetContentfulDisclaimerQuery.ContentfulEntry.RESPONSE_FIELDS[1])
        val anchorHref = reader.readString(GetContentfulDisclaimerQuery.ContentfulEntry.RESPONSE_FIELDS[2])
        return GetContentfulDisclaimerQuery.ContentfulEntry(__typename, legalCopy, anchorHref)
    }
}
