package app.contentful

import app.contentful.graphql.FilterFieldMapper
import app.contentful.graphql.FilterGroupResponse

internal object AssetMapper : Function1<z8.j_2, FilterGroupResponse> {
  /**
   * Reads fields by index. Only __typename is asserted, so a missing typename throws
   * NullPointerException while the other fields may stay null.
   */
  override fun invoke(reader: z8.j_2): FilterGroupResponse {
    val __typename = reader.d(FilterGroupResponse.FIELDS[0])!!
    val id = reader.d(FilterGroupResponse.FIELDS[1])
    val selected = reader.d(FilterGroupResponse.FIELDS[2])
    val filters = reader.f(FilterGroupResponse.FIELDS[3], FilterFieldMapper)
    return FilterGroupResponse(
      __typename = __typename,
      id = id,
      selected = selected,
      filters = filters
    )
  }
}
