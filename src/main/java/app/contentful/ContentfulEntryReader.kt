/*
 * Reads the top-level banners ContentfulEntryById: four scalar fields, followed by a children list
 * whose items each pass through ChildItemFieldReader and then ChildItemReader.
 */
package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ContentfulEntryReader :
    Function1<ResponseReader, ContentfulBannersByIdQuery.ContentfulEntryById> {
    override fun invoke(reader: ResponseReader): ContentfulBannersByIdQuery.ContentfulEntryById {
        val fields = ContentfulBannersByIdQuery.ContentfulEntryById.FIELDS
        return ContentfulBannersByIdQuery.ContentfulEntryById(typename = kotlin.run<kotlin.String> {
            // Only __typename is required, and it throws through the !! when absent.
            reader.readString(
                fields[0]
            )!!
        }, id = kotlin.run<kotlin.String?> {
            reader.readCustomType(
                fields[1]  as ResponseField.CustomTypeField
            )
        }, contentTypeId = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[2]
            )
        }, title = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[3]
            )
        }, children = kotlin.run<kotlin.collections.List<app.contentful.ContentfulBannersByIdQuery.Child?>?> {
            // A null children field yields null and null items stay null, while each present item
            // reaches ChildItemFieldReader, which reads it as an object.
            reader.readList(
                fields[4]
            ) { reader ->
                ChildItemFieldReader.invoke(reader)
            }
        })
    }
}
