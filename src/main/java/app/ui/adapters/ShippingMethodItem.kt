package app.ui.adapters

sealed class ShippingMethodItem {

    /**
     * typeId is 0 for every subtype. CellType, by contrast, sets one per subtype.
     */
    val typeId = 0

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
}
