/*
 * Sealed list-row models, each with a view type and two comparisons against an older row. Tier
 * rows use view type 0, while placeholders take any view type and share one instance at 1.
 */
package app.productlist.model

sealed class PcoListItem(open val viewType: Int) {
    abstract fun areItemsTheSame(oldItem: PcoListItem): Boolean
    abstract fun areContentsTheSame(oldItem: PcoListItem): Boolean

    data class PCOTierCellType(
        val tierId: String,
        val tierValue: String,
        val pointsValue: String,
        val isSelected: Boolean,
    ) : PcoListItem(0) {
        override fun areItemsTheSame(oldItem: PcoListItem): Boolean {
            return this == oldItem
        }

        /**
         * True only when the old row is also a tier row with the same tierId; otherwise the as?
         * cast yields null and the check fails.
         */
        override fun areContentsTheSame(oldItem: PcoListItem): Boolean {
            return this.tierId == (oldItem as? PCOTierCellType)?.tierId
        }
    }


    class PlaceholderItem(viewType: Int) : PcoListItem(viewType) {

        companion object {
            val instance = PlaceholderItem(1)
        }

        override fun areItemsTheSame(oldItem: PcoListItem): Boolean {
            return this == oldItem
        }

        override fun areContentsTheSame(oldItem: PcoListItem): Boolean = this == oldItem
    }
}
