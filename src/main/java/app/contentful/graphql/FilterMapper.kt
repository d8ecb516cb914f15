/*
 * Builds one Filter from a response reader, reading each value through the descriptor at the same
 * position in Filter.FIELDS.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

class FilterMapper : Function1<ResponseReader, FilterGroupResponse.Filter> {
    override fun invoke(responseReader: ResponseReader): FilterGroupResponse.Filter {
        val fields = FilterGroupResponse.Filter.FIELDS
        // The !! on __typename throws if the reader yields null; the other five values stay
        // nullable.
        return FilterGroupResponse.Filter(
            responseReader.readString(fields[0])!!,
            responseReader.readBoolean(fields[1]),
            responseReader.readString(fields[2]),
            responseReader.readInt(fields[3]),
            responseReader.readString(fields[4]),
            responseReader.readString(fields[5])
        )
    }

    companion object {
        val INSTANCE = FilterMapper()
    }
}
