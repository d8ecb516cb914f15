package app.contentful

import app.contentful.graphql.RmpDataResponse

internal object LinkMapper : Function1<z8.j_2, RmpDataResponse> {
  /**
   * Only fits the factory's reader to the Function1 shape the other mappers use.
   */
  override fun invoke(reader: z8.j_2): RmpDataResponse =
      RmpDataResponse.RmpDataResponseFactory.read(reader)
}
