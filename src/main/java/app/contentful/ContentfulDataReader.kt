/*
 * Reads a FilterGroup2 from the category product list response: its __typename plus a
 * FilterGroupResponse fragment that AssetMapper builds from the same reader.
 */
package app.contentful

import app.contentful.graphql.FilterGroupResponse
import com.apollographql.apollo.api.internal.ResponseReader

object ContentfulDataReader :
    Function1<ResponseReader, CategoryProductListQuery.FilterGroup2> {
    override fun invoke(reader: ResponseReader): CategoryProductListQuery.FilterGroup2 {
        val fields = CategoryProductListQuery.FilterGroup2.RESPONSE_FIELDS
        return CategoryProductListQuery.FilterGroup2(typename = kotlin.run<kotlin.String> {
            reader.readString(
                fields[0]
            )!!
        }, filterGroupFragments = kotlin.run<CategoryProductListQuery.FilterGroup2.FilterGroupFragments> {
            // The fragment is read through the first entry of
            // FilterGroupFragments.RESPONSE_FIELDS, and the !! makes a missing fragment throw
            // instead of producing a FilterGroup2 without one.
            CategoryProductListQuery.FilterGroup2.FilterGroupFragments(reader.readFragment<FilterGroupResponse>(
                CategoryProductListQuery.FilterGroup2.FilterGroupFragments.RESPONSE_FIELDS[0]
            ) { reader ->
                AssetMapper.invoke(reader)
            }!!)
        }
        )
    }
}
