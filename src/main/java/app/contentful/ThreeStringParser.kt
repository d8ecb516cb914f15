package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader


internal object ThreeStringParser : Function1<ResponseReader, Pagination.ProductListPageEntry> {
    override operator fun invoke(reader: ResponseReader): Pagination.ProductListPageEntry {
        // Only __typename is required; the !! throws if it is missing. The URL and hero fields may
        // be null.
        val __typename = reader.readString(Pagination.ProductListPageEntry.FIELDS[0])!!
        val productListPageEntityUrl = reader.readString(Pagination.ProductListPageEntry.FIELDS[1])
        val productListPageHero = reader.readString(Pagination.ProductListPageEntry.FIELDS[2])
        return Pagination.ProductListPageEntry(__typename, productListPageEntityUrl, productListPageHero)
    }
}
