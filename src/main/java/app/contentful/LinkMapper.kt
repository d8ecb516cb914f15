/*
 * Builds an RmpDataResponse from one response object by passing the reader straight to
 * RmpDataResponse.RmpDataResponseFactory.read.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.graphql.RmpDataResponse

internal object LinkMapper : Function1<ResponseReader, RmpDataResponse> {
  override fun invoke(reader: ResponseReader): RmpDataResponse =
      RmpDataResponse.RmpDataResponseFactory.read(reader)
}
