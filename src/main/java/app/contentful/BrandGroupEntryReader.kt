package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object BrandGroupEntryReader : (ResponseReader) -> GetContentfulBrandGroupQuery.ContentfulEntry {
    /**
     * Both __typename and the BrandGroup fragment are asserted with !!, so an entry lacking either
     * throws rather than being skipped.
     */
    override fun invoke(reader: ResponseReader) = with(GetContentfulBrandGroupQuery.ContentfulEntry) {
        GetContentfulBrandGroupQuery.ContentfulEntry(
            `__typename` = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = with(GetContentfulBrandGroupQuery.ContentfulEntry.Fragments.RESPONSE_FIELDS) {
                GetContentfulBrandGroupQuery.ContentfulEntry.Fragments(
                    brandGroup = reader.readFragment(GetContentfulBrandGroupQuery.ContentfulEntry.Fragments.RESPONSE_FIELDS[0], BrandGroupNodeReader)!!
                )
            }
        )
    }
}
