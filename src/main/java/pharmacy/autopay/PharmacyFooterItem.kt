/*
 * A footer row; any two footers count as the same item.
 */
package pharmacy.autopay

class PharmacyFooterItem(viewType: Int) : PharmacyItem(viewType) {
    override fun isSameItem(other: PharmacyItem): Boolean {
        return other is PharmacyFooterItem
    }

    companion object {
        /**
         * DEFAULT uses view type 7; other instances report the view type they were given.
         */
        val DEFAULT = PharmacyFooterItem(7)
    }
}
