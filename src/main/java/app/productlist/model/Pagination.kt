package app.productlist.model

data class Pagination(
    val items: List<PaginationItem>,
    val hasNextPage: Boolean,
    val hasPrevPage: Boolean
) : ItemBase() {
    // items comes first in the constructor but last in hashing and printing
    override fun hashCode(): Int {
        // Flags map to 1 or 0, so they give 0 to 32 before items.
        var result = if (hasNextPage) 1 else 0
        result = result * 31 + (if (hasPrevPage) 1 else 0)
        return result * 31 + items.hashCode()
    }

    /**
     * Prints the flags before items, the order that hashing uses.
     */
    override fun toString(): String =
        "Pagination(hasNextPage=$hasNextPage, hasPrevPage=$hasPrevPage, items=$items)"
}
