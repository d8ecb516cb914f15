package app.accountlist

/**
 * A row of the order history list: OrderHistoryAdapter picks the row's holder by viewType, and
 * ModelDiffCallback diffs rows by identity (isItemSame), then by contents (isContentSame).
 */
interface AdapterItem {
    val viewType: Int

    fun isItemSame(other: AdapterItem): Boolean

    fun isContentSame(other: AdapterItem): Boolean
}
