/*
 * Title row identified by its text; isItemSame matches another TitleAccountItem with an equal
 * title, and never matches other kinds.
 */
package app.accountlist

data class TitleAccountItem(val title: String) : AdapterItem {

    override val viewType: Int
        get() = 0

    override fun isContentSame(other: AdapterItem): Boolean {
        return this == other
    }

    override fun isItemSame(other: AdapterItem): Boolean {
        return this.title == (other as? TitleAccountItem)?.title
    }

}
