/*
 * A divider component that matches any other divider, whatever its view type.
 */
package pharmacy.autopay

class PharmacyDividerItem(viewType: Int) : ComponentItem(viewType) {
    override fun isSameItem(other: ComponentItem) = other is PharmacyDividerItem

    companion object {
        /**
         * DEFAULT uses view type 6.
         */
        val DEFAULT = PharmacyDividerItem(6)
    }
}
