/*
 * Holds a creative cost result with a required type name and optional cost model and rate, plus
 * field descriptors in constructor order with only the type name non-nullable.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField


data class CreativeCostResponse(
    val __typename: String,
    val costModel: String?,
    val rate: String?
) {
    companion object {
        /**
         * Schema field names
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("costModel", "costModel", null, true, null),
                ResponseField.forString("rate", "rate", null, true, null)
        )
    }
}
