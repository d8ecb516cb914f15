/*
 * Turns regions into dropdown items, one per region and in the same order. Each item uses the ISO
 * code as its id and regionDisplayName as its shown text.
 */
package app.account

import app.interop.regionDisplayName
import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.account.model.Region

object RegionMapper : (List<Region>) -> List<DropdownItem> {
    override fun invoke(items: List<Region>): List<DropdownItem> =
        items.map {
            DropdownItem(
                id = it.isoCode,
                displayData = regionDisplayName(it)
            )
        }
}
