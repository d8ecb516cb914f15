package app.contentful.graphql

import x8.ResponseField
import z8.ResponseReader

data class PriceResponse(
    @JvmField val __typename: String,
    @JvmField val formattedPrice: String?,
    @JvmField val numericalPrice: Double?
) {

    object PriceResponseParser {
        @JvmStatic
        fun map(responseReader: ResponseReader): PriceResponse {
            // __typename is non-nullable in FIELDS, so !! throws if it is missing. Both price
            // fields stay null when absent.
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
         * numericalPrice uses the full ResponseField constructor: a nullable DOUBLE with an empty
         * argument map and an empty condition list.
         */
        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", false),
            ResponseField.forString("formattedPrice", "formattedPrice", true),
            ResponseField(
                ResponseField.Type.DOUBLE, "numericalPrice", "numericalPrice", emptyMap(), true, emptyList()
            )
        )
    }
}
