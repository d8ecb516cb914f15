/*
 * Builds a CategoryProductListQuery.Product2 from a response object: its non-null __typename and a
 * ProductFragments wrapping the fragment read by NodeMapper2.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object EntryFragmentReader : (ResponseReader) -> CategoryProductListQuery.Product2 {
    override fun invoke(reader: ResponseReader) = with(CategoryProductListQuery.Product2) {
        CategoryProductListQuery.Product2(
            typename = reader.readString(RESPONSE_FIELDS[0])!!,
            fragments = with(CategoryProductListQuery.Product2.ProductFragments.RESPONSE_FIELDS) {
                // The !! makes an absent product fragment throw instead of yielding null.
                CategoryProductListQuery.Product2.ProductFragments(
                    productResponse = reader.readFragment(this[0], NodeMapper2)!!
                )
            }
        )
    }
}
