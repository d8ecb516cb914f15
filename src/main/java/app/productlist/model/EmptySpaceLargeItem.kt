/*
 * Spacer item passing 3 to ComparableItem; two spacers match, as item and content, only when
 * isMainBackgroundColor agrees.
 */
package app.productlist.model

data class EmptySpaceLargeItem(private val isMainBackgroundColor: Boolean = false) : ComparableItem(3) {
    override fun isSameItemAs(newItem: ComparableItem): Boolean {
        return newItem == this
    }

    override fun hasSameContentAs(newItem: ComparableItem): Boolean {
        return newItem == this
    }
}
