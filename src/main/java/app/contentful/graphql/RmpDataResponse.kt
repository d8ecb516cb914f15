package app.contentful.graphql

import x8.p_2
import z8.j_2

data class RmpDataResponse(
    val __typename: String,
    val adServingId: String?,
    val adServingTimestamp: String?,
    val enabled: Boolean?,
    val success: Boolean?
) {
    /**
     * RmpDataResponseFactory.read reads these by index, so reordering them sends values into the
     * wrong constructor arguments.
     */
    companion object {
        /**
         * Schema field names
         */
        val fields: Array<p_2> = arrayOf(
                p_2.b_2.e("__typename", "__typename", false),
                p_2.b_2.e("adServingId", "adServingId", true),
                p_2.b_2.e("adServingTimestamp", "adServingTimestamp", true),
                p_2.b_2.a("enabled", "enabled", true),
                p_2.b_2.a("success", "success", true)
        )
    }

    object RmpDataResponseFactory {
        /**
         * This throws when __typename is missing, and every other value may come back null.
         * Booleans use b, strings use d.
         */
        fun read(reader: j_2): RmpDataResponse {
            val fields = RmpDataResponse.fields
            return RmpDataResponse(
                    reader.d(fields[0])!!,
                    reader.d(fields[1]),
                    reader.d(fields[2]),
                    reader.b(fields[3]),
                    reader.b(fields[4])
            )
        }
    }

}
