package app.contentful

import z8.j_2

internal object ContentfulEntryParser : Function1<j_2, GetContentfulDisclaimerQuery.ContentfulEntry> {
    override operator fun invoke(reader: j_2): GetContentfulDisclaimerQuery.ContentfulEntry {
        // The indices follow RESPONSE_FIELDS order (__typename, legalCopy, anchorHref). Only
        // __typename must be non-null.
        val __typename = reader.d(GetContentfulDisclaimerQuery.ContentfulEntry.RESPONSE_FIELDS[0])!!
        val legalCopy = reader.d(GetContentfulDisclaimerQuery.ContentfulEntry.RESPONSE_FIELDS[1])
        val anchorHref = reader.d(GetContentfulDisclaimerQuery.ContentfulEntry.RESPONSE_FIELDS[2])
        return GetContentfulDisclaimerQuery.ContentfulEntry(__typename, legalCopy, anchorHref)
    }
}
