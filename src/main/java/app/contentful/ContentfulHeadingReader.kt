/*
 * Builds a CategoryProductListQuery.Pagination2 from a response object: the __typename string,
 * asserted non-null, and a PaginationFragments holding the fragment read through DimensionsMapper.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object ContentfulHeadingReader : (ResponseReader) -> CategoryProductListQuery.Pagination2 {
    override fun invoke(reader: ResponseReader) = with(CategoryProductListQuery.Pagination2) {
        CategoryProductListQuery.Pagination2(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,

            fragments = with(CategoryProductListQuery.Pagination2.PaginationFragments.RESPONSE_FIELDS) {
                // The !! makes a missing pagination fragment throw rather than yield null.
                CategoryProductListQuery.Pagination2.PaginationFragments(
                        paginationResponse = reader.readFragment(this[0], DimensionsMapper)!!
                )
            }
        )
    }
}
