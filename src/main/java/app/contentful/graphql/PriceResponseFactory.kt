/*
 * Function object that delegates each call to PriceResponseParser.map, giving the same
 * PriceResponse result; callers use the shared INSTANCE.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

class PriceResponseFactory : Function1<ResponseReader, PriceResponse> {
    override fun invoke(responseReader: ResponseReader): PriceResponse {
        return PriceResponse.PriceResponseParser.map(responseReader)
    }

    companion object {
        val INSTANCE = PriceResponseFactory()
    }
}
