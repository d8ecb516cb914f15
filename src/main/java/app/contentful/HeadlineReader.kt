/*
 * Reads a feature tile Headline from a response object, passing __typename and the headline text
 * positionally to the constructor in RESPONSE_FIELDS order.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

object HeadlineReader :
    Function1<ResponseReader, GetContentfulFeatureTilesQuery.Headline> {
    override fun invoke(reader: ResponseReader): GetContentfulFeatureTilesQuery.Headline {
        val fields = GetContentfulFeatureTilesQuery.Headline.RESPONSE_FIELDS
        return GetContentfulFeatureTilesQuery.Headline(
                kotlin.run<kotlin.String> {
                    // __typename is required, so the !! throws when it is missing, while the
                    // headline text may be null.
                    reader.readString(
                            fields[0]
                    )!!
                }, kotlin.run<kotlin.String?> {
            reader.readString(
                    fields[1]
            )
        })
    }
}
