/*
 * Holds an ad serving result with a required type name, an identifier, a timestamp string and two
 * optional flags, and parses it from a response reader through RmpDataResponseFactory using the
 * companion fields array by index.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader


data class RmpDataResponse(
    val __typename: String,
    val adServingId: String?,
    val adServingTimestamp: String?,
    val enabled: Boolean?,
    val success: Boolean?
) {
    companion object {
        /**
         * Schema field names
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("adServingId", "adServingId", null, true, null),
                ResponseField.forString("adServingTimestamp", "adServingTimestamp", null, true, null),
                ResponseField.forBoolean("enabled", "enabled", null, true, null),
                ResponseField.forBoolean("success", "success", null, true, null)
        )
    }

    object RmpDataResponseFactory {
        /**
         * Reads the five fields in the order declared in fields; a null __typename throws a
         * null-pointer exception, while every other value may be null.
         */
        fun read(reader: ResponseReader): RmpDataResponse {
            val fields = RmpDataResponse.fields
            return RmpDataResponse(
                    reader.readString(fields[0])!!,
                    reader.readString(fields[1]),
                    reader.readString(fields[2]),
                    reader.readBoolean(fields[3]),
                    reader.readBoolean(fields[4])
            )
        }
    }

}
