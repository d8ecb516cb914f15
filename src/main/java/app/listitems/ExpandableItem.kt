package app.listitems

data class ExpandableItem(
    val isExpanded: Boolean = false
) : OffersListItem() {

    /**
     * Identity rests on isExpanded alone, so toggling it makes isItemSame return false.
     */
    override fun isItemSame(newItem: OffersListItem): Boolean =
        newItem is ExpandableItem && isExpanded == newItem.isExpanded

    override fun isContentSame(newItem: OffersListItem): Boolean =
        newItem is ExpandableItem && isExpanded == newItem.isExpanded
}
