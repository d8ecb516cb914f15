/*
 * Turns regions into dropdown items keyed by ISO code and labelled with regionDisplayName, then
 * sorts them with ByNameComparator.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import app.interop.regionDisplayName
import com.allelin.shoppersdrugmart.account.model.Region

object RegionListMapper : Function1<List<Region>, List<DropdownItem>> {
    override fun invoke(items: List<Region>): List<DropdownItem> {
        val destination = ArrayList<DropdownItem>(items.size)

        for (item in items) {
            destination.add(DropdownItem(item.isoCode, regionDisplayName(item)))
        }

        // sortedWith returns a new stable-sorted list, and an empty input gives an empty list.
        return destination.sortedWith(ByNameComparator<DropdownItem>())
    }
}
