package app.contentful

import z8.j_2

internal object TwoStringParser : Function1<j_2, Pagination.ProductPageEntry> {
    override operator fun invoke(reader: j_2): Pagination.ProductPageEntry {
        // Only __typename is required; the !! throws if it is null. baseProductEntityUrl may be
        // null.
        val __typename = reader.d(Pagination.ProductPageEntry.FIELDS[0])!!
        val baseProductEntityUrl = reader.d(Pagination.ProductPageEntry.FIELDS[1])
        return Pagination.ProductPageEntry(__typename, baseProductEntityUrl)
    }
}
