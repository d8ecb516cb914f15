/*
 * Builds a FilterGroupResponse from one response object, reading its four fields by position in
 * FilterGroupResponse.FIELDS and passing each element of the filters list to FilterFieldMapper.
 */
package app.contentful

import com.apollographql.apollo.api.internal.ResponseReader

import app.contentful.graphql.FilterFieldMapper
import app.contentful.graphql.FilterGroupResponse

internal object AssetMapper : Function1<ResponseReader, FilterGroupResponse> {
  override fun invoke(reader: ResponseReader): FilterGroupResponse {
    // Only the type name is required here, so the !! throws if the response lacks it.
    val __typename = reader.readString(FilterGroupResponse.FIELDS[0])!!
    val id = reader.readString(FilterGroupResponse.FIELDS[1])
    val selected = reader.readString(FilterGroupResponse.FIELDS[2])
    val filters = reader.readList(FilterGroupResponse.FIELDS[3], FilterFieldMapper)
    return FilterGroupResponse(
      typename = __typename,
      id = id,
      selected = selected,
      filters = filters
    )
  }
}
