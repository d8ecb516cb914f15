/*
 * Describes one pagination row: its items plus flags for whether next and previous pages exist.
 * Any two paginations count as the same row, and the row changes content when a flag or any item
 * differs.
 */
package app.accountlist

class OrderHistoryPagination(
    items: ArrayList<PageItem>,
    val hasNextPage: Boolean,
    val hasPrevPage: Boolean
) :
    AdapterItem {
    /**
     * Holds the passed ArrayList itself, not a copy, typed as a read-only List.
     */
    val items: List<PageItem> = items

    override val viewType: Int
        get() = 3

    /**
     * Content compares the page flags and items, as equals does. Any two paginations count as
     * the same item.
     */
    override fun isContentSame(other: AdapterItem): Boolean = this == other

    override fun isItemSame(other: AdapterItem): Boolean = other is OrderHistoryPagination

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderHistoryPagination) return false
        if (hasNextPage != other.hasNextPage) return false
        if (hasPrevPage != other.hasPrevPage) return false
        return items == other.items
    }

    /**
     * Flags count as 1 or 0 and use factor 31, matching equals; e.g. next=true, prev=false, empty
     * items gives (1*31+0)*31+1 = 962.
     */
    override fun hashCode(): Int {
        var result = if (hasNextPage) 1 else 0
        result = result * 31 + (if (hasPrevPage) 1 else 0)
        return result * 31 + items.hashCode()
    }

    override fun toString(): String =
        "OrderHistoryPagination(hasNextPage=$hasNextPage, hasPrevPage=$hasPrevPage, items=$items)"
}
