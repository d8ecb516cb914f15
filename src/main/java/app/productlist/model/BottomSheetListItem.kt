package app.productlist.model

/**
 * Each subtype pins its own view type and span size; getViewType is open so subtypes return their
 * companion id instead of the stored field.
 */
sealed class BottomSheetListItem(
    private val viewType: Int,
    val spanSize: Int,
) {
    open fun getViewType(): Int = viewType

    /**
     * The explicit equals, hashCode and toString replace the data-class versions, and each one
     * folds in the view type id.
     */
    data class FilterItem(
        val rowText: String,
        val type: ListControlType
    ) : BottomSheetListItem(
        viewType = filterId,
        spanSize = 1
    ) {
        override fun getViewType(): Int {
            return filterId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FilterItem) return false

            if (getViewType() != other.getViewType()) return false
            if (rowText != other.rowText) return false
            return type == other.type
        }

        override fun hashCode(): Int {
            // Worked value: (1 * 31 + rowText.hashCode()) * 31 + type.hashCode(), so equal text
            // and type always give the same hash.
            return (filterId * 31 + rowText.hashCode()) * 31 + type.hashCode()
        }

        override fun toString(): String {
            return "Filter(id=$filterId, rowText=$rowText, type=$type)"
        }

        companion object {
            private val filterId = 1
        }
    }

    data class SortItem(
        val rowText: String,
        val type: ListControlType,
        val code: String
    ) : BottomSheetListItem(
        viewType = sortId,
        spanSize = 2
    ) {
        override fun getViewType(): Int {
            return sortId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SortItem) return false

            // Both sides are Sort here, so this check can only pass; it is kept alongside the
            // field checks.
            if (getViewType() != other.getViewType()) return false
            if (rowText != other.rowText) return false
            if (type != other.type) return false
            return code == other.code
        }

        override fun hashCode(): Int {
            return ((sortId * 31 + rowText.hashCode()) * 31 + type.hashCode()) * 31 + code.hashCode()
        }

        override fun toString(): String {
            return "Sort(id=$sortId, rowText=$rowText, type=$type, code=$code)"
        }

        companion object {
            private const val sortId = 2
        }
    }

    /**
     * Span size is 0 here, where Filter uses 1 and Sort uses 2.
     */
    data class HeaderItem(val header: String) : BottomSheetListItem(viewType = headerId, spanSize = 0) {
        override fun getViewType(): Int {
            return headerId
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is HeaderItem) return false

            if (getViewType() != other.getViewType()) return false
            return header == other.header
        }

        override fun hashCode(): Int {
            // With header "A" ("A".hashCode() is 65) and id 0, this gives 65.
            return headerId * 31 + header.hashCode()
        }

        override fun toString(): String {
            return "Header(id=$headerId, header=$header)"
        }

        companion object {
            private const val headerId = 0
        }
    }
}
