package app.contentful.graphql

import x8.ResponseField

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
         * All five fields are declared non-nullable, matching the non-null constructor properties.
         * Keep this order in step with the constructor.
         */
        @JvmField
        val FIELDS = arrayOf(
            ResponseField.forString("__typename", "__typename", false),
            ResponseField.forInt("currentPage", "currentPage", false),
            ResponseField.forInt("pageSize", "pageSize", false),
            ResponseField.forInt("totalPages", "totalPages", false),
            ResponseField.forInt("totalResults", "totalResults", false)
        )
    }
}
