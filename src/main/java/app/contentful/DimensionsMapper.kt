/*
 * Builds a PaginationResponse from one response object. The type name and all four counts are
 * required, so any missing value makes its !! throw.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.graphql.PaginationResponse

internal object DimensionsMapper : Function1<ResponseReader, PaginationResponse> {
  override fun invoke(reader: ResponseReader): PaginationResponse {
    val __typename = reader.readString(PaginationResponse.FIELDS[0])!!
    val currentPage = reader.readInt(PaginationResponse.FIELDS[1])!!
    val pageSize = reader.readInt(PaginationResponse.FIELDS[2])!!
    val totalPages = reader.readInt(PaginationResponse.FIELDS[3])!!
    // The response value read as total is stored in the constructor's totalResults parameter.
    val total = reader.readInt(PaginationResponse.FIELDS[4])!!
    return PaginationResponse(
      __typename = __typename,
      currentPage = currentPage,
      pageSize = pageSize,
      totalPages = totalPages,
      totalResults = total
    )
  }
}
