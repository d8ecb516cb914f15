/*
 * Empty-state row for the AdapterItem list, matched by id, which defaults to zero.
 */
package app.accountlist

data class EmptyStateAccountItem(
    val id: Int = 0
) : AdapterItem {

    override val viewType: Int get() = 2

    override fun isItemSame(other: AdapterItem) = other is EmptyStateAccountItem && other.id == this.id

    override fun isContentSame(other: AdapterItem) = this == other

}
