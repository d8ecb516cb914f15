/*
 * Builds one feature tile Child from a response object by reading fields in the order of
 * Child.RESPONSE_FIELDS, indices 0 through 8. Headline and bodyCopyLink objects are parsed by
 * HeadlineReader and BodyCopyLinkReader, and a null nested object stays null.
 */
package app.contentful

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

object ChildReader :
    Function1<ResponseReader, GetContentfulFeatureTilesQuery.Child> {
    override fun invoke(reader: ResponseReader): GetContentfulFeatureTilesQuery.Child {
        val fields = GetContentfulFeatureTilesQuery.Child.RESPONSE_FIELDS
        return GetContentfulFeatureTilesQuery.Child(__typename = kotlin.run<kotlin.String> {
            // __typename must be present, and the !! throws otherwise, whereas the remaining eight
            // fields accept null.
            reader.readString(
                fields[0]
            )!!
        }, id = kotlin.run<kotlin.String?> {
            // id is declared with forCustomType as CustomType.ID, which is why the cast to
            // CustomTypeField holds.
            reader.readCustomType(
                fields[1]  as ResponseField.CustomTypeField
            )
        }, title = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[2]
            )
        }, contentTypeId = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[3]
            )
        }, headline = kotlin.run<GetContentfulFeatureTilesQuery.Headline?> {
            reader.readObject(
                fields[4]
            ) { reader ->
                HeadlineReader.invoke(reader)
            }
        }, bodyCopy = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[5]
            )
        }, imageUrlRetina = kotlin.run<kotlin.String?> {
            // Index 6 is imageUrlRetina and index 7 is altText, matching the declaration order.
            // Swapping entries in RESPONSE_FIELDS would put values into the wrong properties
            // without any error.
            reader.readString(
                fields[6]
            )
        },altText = kotlin.run<kotlin.String?> {
            reader.readString(
                fields[7]
            )
        }, bodyCopyLink = kotlin.run<GetContentfulFeatureTilesQuery.BodyCopyLink?> {
            reader.readObject(
                fields[8]
            ) { reader ->
                BodyCopyLinkReader.invoke(reader)
            }
        })
    }
}
