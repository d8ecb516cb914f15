package account.menu

/**
 * An item of a list whose items differ in their UI and are represented by this interface.
 * Each item must be specified with its unique id and be able to tell if it is the same
 * as another item or not.
 */
interface ListItem {

    // Check if ListItem is same by comparing id's
    fun isItemSame(newItem: ListItem): Boolean = id == newItem.id

    // Check if ListItem content or underlying model is same
    fun isContentSame(newItem: ListItem): Boolean = this == newItem

    // View type of ListItem
    fun getViewType(): Int

    // ID of the item must be supplied and must be unique for each of its ListItem type
    val id: Any?
}
