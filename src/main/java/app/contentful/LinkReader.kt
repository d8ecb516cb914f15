/*
 * Reads one Breadcrumb2 of the category product list response, taking __typename, name and url by
 * position from Breadcrumb2.RESPONSE_FIELDS.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object LinkReader :
    Function1<ResponseReader, CategoryProductListQuery.Breadcrumb2> {
    override fun invoke(reader: ResponseReader): CategoryProductListQuery.Breadcrumb2 {
        val fields = CategoryProductListQuery.Breadcrumb2.RESPONSE_FIELDS
        return CategoryProductListQuery.Breadcrumb2(typename = kotlin.run<kotlin.String> {
            // Only __typename is mandatory: the !! throws if it is absent, while name and url may
            // come back null.
            reader.readString(
                fields[0]
            )!!
        }, name = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[1]
            )
        }, url = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[2]
            )
        })
    }
}
