package app.listitems

data class ExpandableItem(
    val isExpanded: Boolean = false
) : OffersListItem() {

    /**
     * Identity rests on the type alone, so toggling isExpanded only changes content.
     */
    override fun isItemSame(newItem: OffersListItem): Boolean =
        newItem is ExpandableItem

    override fun isContentSame(newItem: OffersListItem): Boolean =
        newItem is ExpandableItem && isExpanded == newItem.isExpanded
}
