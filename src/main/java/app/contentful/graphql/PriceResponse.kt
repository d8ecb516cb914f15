/*
 * Holds a price as a formatted string and a number, and parses it from a response reader using the
 * descriptors in FIELDS.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

data class PriceResponse(
    @JvmField val __typename: String,
    @JvmField val formattedPrice: String?,
    @JvmField val numericalPrice: Double?
) {

    object PriceResponseParser {
        @JvmStatic
        fun map(responseReader: ResponseReader): PriceResponse {
            // Reads FIELDS by index, so entries must stay in constructor order; a null __typename
            // makes !! throw.
            return PriceResponse(
                responseReader.readString(FIELDS[0])!!,
                responseReader.readString(FIELDS[1]),
                responseReader.readDouble(FIELDS[2])
            )
        }
    }

    override fun toString(): String {
        return "PriceResponse(__typename=$__typename, formattedPrice=$formattedPrice, numericalPrice=$numericalPrice)"
    }

    companion object {
        /**
         * numericalPrice passes an empty map and list where the others pass null for arguments and
         * conditions.
         */
        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forString("formattedPrice", "formattedPrice", null, true, null),
            ResponseField.forDouble("numericalPrice", "numericalPrice", emptyMap(), true, emptyList())
        )
    }
}
