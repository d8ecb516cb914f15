/*
 * Reads one bodyCopyLink object of the feature tiles response into a BodyCopyLink. It takes fields
 * by position from that class's RESPONSE_FIELDS, so these indices must follow that array's order.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object BodyCopyLinkReader :
    Function1<ResponseReader, GetContentfulFeatureTilesQuery.BodyCopyLink> {
    override fun invoke(reader: ResponseReader): GetContentfulFeatureTilesQuery.BodyCopyLink {
        val fields = GetContentfulFeatureTilesQuery.BodyCopyLink.RESPONSE_FIELDS
        return GetContentfulFeatureTilesQuery.BodyCopyLink(__typename = kotlin.run<kotlin.String> {
            // __typename is declared non-null, so the !! throws when the response lacks it, while
            // name and url may be null.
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
