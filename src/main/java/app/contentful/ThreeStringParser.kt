package app.contentful

import z8.j_2

internal object ThreeStringParser : Function1<j_2, Pagination.ProductListPageEntry> {
    override operator fun invoke(reader: j_2): Pagination.ProductListPageEntry {
        // Only __typename is required; the !! throws if it is missing. The URL and hero fields may
        // be null.
        val __typename = reader.d(Pagination.ProductListPageEntry.FIELDS[0])!!
        val productListPageEntityUrl = reader.d(Pagination.ProductListPageEntry.FIELDS[1])
        val productListPageHero = reader.d(Pagination.ProductListPageEntry.FIELDS[2])
        return Pagination.ProductListPageEntry(__typename, productListPageEntityUrl, productListPageHero)
    }
}
