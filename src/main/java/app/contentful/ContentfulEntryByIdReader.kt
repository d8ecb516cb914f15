/*
 * Reads a BaseProduct from the base product response, passing the typename, the custom-scalar id
 * and the breadcrumb list to its constructor.
 */
package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ContentfulEntryByIdReader :
    Function1<ResponseReader, GetBaseProductQuery.BaseProduct> {
    override fun invoke(reader: ResponseReader): GetBaseProductQuery.BaseProduct {
        val fields = GetBaseProductQuery.BaseProduct.FIELDS
        // Arguments are positional, so their order must match the BaseProduct constructor as well
        // as the FIELDS indices.
        return GetBaseProductQuery.BaseProduct(kotlin.run<kotlin.String> {
            reader.readString(
                fields[0]
            )!!
        }, kotlin.run<kotlin.String?> {
            reader.readCustomType(
                fields[1]  as ResponseField.CustomTypeField
            )
        }, kotlin.run<kotlin.collections.List<GetBaseProductQuery.BreadCrumb?>?> {
            reader.readList(fields[2], BreadCrumbReader)
        })
    }
}
