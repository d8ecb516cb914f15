package pharmacy.autopay

/**
 * A row of the pharmacy home list. Its view type picks the holder that shows it, and isSameItem
 * tells the list which rows stand for the same thing.
 */
abstract class PharmacyItem(val viewType: Int) {
    abstract fun isSameItem(other: PharmacyItem): Boolean
}
