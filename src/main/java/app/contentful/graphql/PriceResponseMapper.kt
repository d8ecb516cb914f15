/*
 * Turns a response reader into a PriceResponse by passing it straight to PriceResponseParser.map;
 * INSTANCE gives one shared mapper.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

class PriceResponseMapper : Function1<ResponseReader, PriceResponse> {
    override fun invoke(responseReader: ResponseReader): PriceResponse {
        return PriceResponse.PriceResponseParser.map(responseReader)
    }

    companion object {
        val INSTANCE = PriceResponseMapper()
    }
}
