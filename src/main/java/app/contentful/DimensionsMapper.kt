package app.contentful

import app.contentful.graphql.PaginationResponse

internal object DimensionsMapper : Function1<z8.j_2, PaginationResponse> {
  /**
   * All five values are asserted non-null. A response missing any of them throws
   * NullPointerException instead of producing a partial PaginationResponse.
   */
  override fun invoke(reader: z8.j_2): PaginationResponse {
    val __typename = reader.d(PaginationResponse.FIELDS[0])!!
    val currentPage = reader.c(PaginationResponse.FIELDS[1])!!
    val pageSize = reader.c(PaginationResponse.FIELDS[2])!!
    val totalPages = reader.c(PaginationResponse.FIELDS[3])!!
    val total = reader.c(PaginationResponse.FIELDS[4])!!
    return PaginationResponse(
      __typename = __typename,
      currentPage = currentPage,
      pageSize = pageSize,
      totalPages = totalPages,
      total = total
    )
  }
}
