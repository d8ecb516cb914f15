package pharmacy.autopay

/**
 * A row of the prescription history list. Its view type picks the holder that shows it, and
 * isSameItem tells the list which rows stand for the same thing.
 */
abstract class HistoryListItem(val viewType: Int) {
    abstract fun isSameItem(item: HistoryListItem): Boolean
}
