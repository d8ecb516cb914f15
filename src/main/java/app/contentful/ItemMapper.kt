/*
 * Builds one SortResponse from a response reader, taking fields by index from SortResponse.fields:
 * __typename is required and throws a NullPointerException through !! when missing, while id,
 * title and isSelected are passed on even when null.
 */
package app.contentful

import app.contentful.graphql.SortResponse
import com.apollographql.apollo.api.internal.ResponseReader

object ItemMapper : Function1<ResponseReader, SortResponse> {
    override fun invoke(reader: ResponseReader): SortResponse = SortResponse(
        __typename = reader.readString(SortResponse.fields[0])!!,
        id = reader.readString(SortResponse.fields[1]),
        title = reader.readString(SortResponse.fields[2]),
        isSelected = reader.readBoolean(SortResponse.fields[3])
    )
}
