/*
 * Describes one page of a paged result: its page index and size, the sort string, and the overall
 * page and result totals.
 */
package app.beauty

data class Pagination(
    val currentPage: Int,
    val pageSize: Int,
    val sort: String,
    val totalPages: Int,
    val totalResults: Int
) {
    // Reported under the model's name "Pagination".
    override fun toString(): String =
        "Pagination(currentPage=$currentPage, pageSize=$pageSize, sort=$sort, totalPages=$totalPages, totalResults=$totalResults)"
}
