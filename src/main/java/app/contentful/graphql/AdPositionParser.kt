/*
 * Adapts RmpDataResponse's own factory reader to the function type that fragment readers take.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

object AdPositionParser :
    Function1<ResponseReader, RmpDataResponse> {
    override fun invoke(reader: ResponseReader): RmpDataResponse =
        RmpDataResponse.RmpDataResponseFactory.read(reader)
}
