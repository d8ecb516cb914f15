/*
 * Builds one banner Child from a response object, reading each field by its index in Child.FIELDS,
 * so the order of reads must follow that array. Nested headline, details link and image objects
 * are handed to TwoStringParser, ThreeStringParser and ImageReader, and a nested object that is
 * null in the response stays null.
 */
package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ChildItemReader :
    Function1<ResponseReader, ContentfulBannersByIdQuery.Child> {
    override fun invoke(reader: ResponseReader): ContentfulBannersByIdQuery.Child {
        val fields = ContentfulBannersByIdQuery.Child.FIELDS
        return ContentfulBannersByIdQuery.Child(typename = kotlin.run<kotlin.String> {
            // Only __typename is required: the !! throws if the response lacks it, while every
            // other field may be null.
            reader.readString(
                fields[0]
            )!!
        }, id = kotlin.run<kotlin.String?> {
            // The id is a custom scalar, so its field entry is cast to CustomTypeField, and this
            // cast throws if FIELDS[1] is declared as another kind of field.
            reader.readCustomType(
                fields[1]  as ResponseField.CustomTypeField
            )
        }, title = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[2]
            )
        }, variant = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[3]
            )
        }, headline = kotlin.run<app.contentful.ContentfulBannersByIdQuery.Headline?> {
            // The inner lambda runs only when headline is present, and its reader shadows the
            // outer one and is scoped to the nested object.
            reader.readObject(
                fields[4]
            ) { reader ->
                TwoStringParser.invoke(reader)
            }
        }, eyebrow = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[5]
            )
        }, bodyCopy = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[6]
            )
        }, detailsLink = kotlin.run<app.contentful.ContentfulBannersByIdQuery.DetailsLink?> {
            reader.readObject(
                fields[7]
            ) { reader ->
                ThreeStringParser.invoke(reader)
            }
        }, backgroundColor = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[8]
            )
        },textColor = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[9]
            )
        }, images = kotlin.run<kotlin.collections.List<app.contentful.ContentfulBannersByIdQuery.Image?>?> {
            // The list and each of its items may be null. Non-null items go through
            // ImageReader.
            reader.readList(
                fields[10]
            ) { reader ->
                ImageReader.invoke(reader)
            }
        })
    }
}
