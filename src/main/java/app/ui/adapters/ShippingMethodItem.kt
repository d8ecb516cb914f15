package app.ui.adapters

sealed class ShippingMethodItem {

    /**
     * The adapter's view type: 0 for a shipping method, 1 for the gift-options row.
     */
    open val typeId = 0

    abstract fun isSameItem(oldItem: ShippingMethodItem): Boolean

    abstract fun hasSameContents(oldItem: ShippingMethodItem): Boolean

    data class ShippingMethodCellType(
        val id: String,
        val methodName: String,
        val estimatedTime: String,
        val isSelected: Boolean
    ) : ShippingMethodItem() {

        /**
         * Rows match on id alone, so a change to selection, name or estimated time updates the row
         * in place.
         */
        override fun isSameItem(oldItem: ShippingMethodItem) =
            (oldItem as? ShippingMethodCellType)?.id == id

        override fun hasSameContents(oldItem: ShippingMethodItem) = this == oldItem
    }

    /** The row that opens the gift options, after the shipping methods. */
    object GiftOptionsCellType : ShippingMethodItem() {
        override val typeId = 1

        override fun isSameItem(oldItem: ShippingMethodItem) = oldItem == this

        override fun hasSameContents(oldItem: ShippingMethodItem) = oldItem == this
    }
}
