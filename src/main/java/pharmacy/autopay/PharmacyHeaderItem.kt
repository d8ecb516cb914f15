/*
 * A header row; any two headers count as the same item.
 */
package pharmacy.autopay

class PharmacyHeaderItem(viewType: Int) : PharmacyItem(viewType) {
    override fun isSameItem(other: PharmacyItem): Boolean {
        return other is PharmacyHeaderItem
    }

    companion object {
        /**
         * DEFAULT uses view type 0; other instances report the view type they were given.
         */
        val DEFAULT = PharmacyHeaderItem(0)
    }
}
