/*
 * Holds one sort option with a required type name, optional value and name strings and an optional
 * selected flag, along with its field descriptors in constructor order.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField


data class SortResponse(
    val __typename: String,
    val value: String?,
    val name: String?,
    val selected: Boolean?
) {
    companion object {
        /**
         * Schema field names
         */
        val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("value", "value", null, true, null),
                ResponseField.forString("name", "name", null, true, null),
                ResponseField.forBoolean("selected", "selected", null, true, null)
        )
    }
}
