/*
 * Holds paging details of a GraphQL response: current page, page size, page count and result
 * total, plus the type name.
 */
package app.contentful.graphql

import com.apollographql.apollo.api.ResponseField

data class PaginationResponse(
    @JvmField val __typename: String,
    @JvmField val currentPage: Int,
    @JvmField val pageSize: Int,
    @JvmField val totalPages: Int,
    @JvmField val totalResults: Int
) {
    override fun toString(): String {
        return "PaginationResponse(__typename=$__typename, currentPage=$currentPage, pageSize=$pageSize, totalPages=$totalPages, totalResults=$totalResults)"
    }

    companion object {
        /**
         * Every descriptor passes false as its optional flag, matching the five non-nullable
         * properties; the order follows the constructor so positional reads line up.
         */
        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", null, false, null),
            ResponseField.forInt("currentPage", "currentPage", null, false, null),
            ResponseField.forInt("pageSize", "pageSize", null, false, null),
            ResponseField.forInt("totalPages", "totalPages", null, false, null),
            ResponseField.forInt("totalResults", "totalResults", null, false, null)
        )
    }
}
