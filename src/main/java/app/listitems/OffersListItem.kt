package app.listitems

/**
 * A row of the offers list; each row decides what counts as the same row and unchanged contents.
 */
abstract class OffersListItem {
    abstract fun isItemSame(newItem: OffersListItem): Boolean

    abstract fun isContentSame(newItem: OffersListItem): Boolean
}
