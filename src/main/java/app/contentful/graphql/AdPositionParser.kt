package app.contentful.graphql

import z8.ResponseReader

/**
 * Exposes the RmpDataResponse factory as a Function1 so it can be passed as a fragment reader.
 */
object AdPositionParser :
    Function1<ResponseReader, RmpDataResponse> {
    override fun invoke(reader: ResponseReader): RmpDataResponse =
        RmpDataResponse.RmpDataResponseFactory.map(reader)
}
