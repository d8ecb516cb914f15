/*
 * Builds a CreativeCostResponse from a reader, taking the first three descriptors of
 * CreativeCostResponse.fields in order.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.internal.ResponseReader

class SimpleValueMapper : Function1<ResponseReader, CreativeCostResponse> {
    override fun invoke(responseReader: ResponseReader): CreativeCostResponse {
        val fields = CreativeCostResponse.fields
        // Only the first value is forced non-null; !! throws if the reader returns null for it.
        return CreativeCostResponse(
            responseReader.readString(fields[0])!!,
            responseReader.readString(fields[1]),
            responseReader.readString(fields[2])
        )
    }

    companion object {
        val INSTANCE = SimpleValueMapper()
    }
}
