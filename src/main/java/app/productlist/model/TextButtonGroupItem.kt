/*
 * Titled group of text buttons, passing 0 to ComparableItem.
 */
package app.productlist.model

data class TextButtonGroupItem(
    val title: String,
    val items: List<TextButtonItem>
) : ComparableItem(0) {
    /**
     * Uses full data equality, so both title and items must match.
     */
    override fun isSameAs(newItem: ComparableItem): Boolean =
        newItem is TextButtonGroupItem && this == newItem

    /**
     * Compares titles only, so a change to items alone still counts as the same content.
     */
    override fun hasSameContentAs(newItem: ComparableItem): Boolean =
        newItem is TextButtonGroupItem && newItem.title == title
}
