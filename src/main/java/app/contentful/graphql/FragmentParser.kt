/*
 * Adapts PriceResponse's own parser to the function type that fragment readers take.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object FragmentParser :
    Function1<ResponseReader, PriceResponse> {
    override fun invoke(reader: ResponseReader): PriceResponse =
        readPriceResponseFields(reader)

    private fun readPriceResponseFields(reader: ResponseReader): PriceResponse =
        PriceResponse.PriceResponseParser.map(reader)
}
