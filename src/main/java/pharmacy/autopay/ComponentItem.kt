package pharmacy.autopay

/**
 * A row of the automatic payments set-up lists. Its type picks the holder that shows it, and
 * isSameItem tells the list which rows stand for the same thing.
 */
abstract class ComponentItem(val type: Int) {
    abstract fun isSameItem(other: ComponentItem): Boolean
}
