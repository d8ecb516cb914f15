package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object TwoStringParser : Function1<ResponseReader, Pagination.ProductPageEntry> {
    override operator fun invoke(reader: ResponseReader): Pagination.ProductPageEntry {
        // Only __typename is required; the !! throws if it is null. baseProductEntityUrl may be
        // null.
        val __typename = reader.readString(Pagination.ProductPageEntry.FIELDS[0])!!
        val baseProductEntityUrl = reader.readString(Pagination.ProductPageEntry.FIELDS[1])
        return Pagination.ProductPageEntry(__typename, baseProductEntityUrl)
    }
}
