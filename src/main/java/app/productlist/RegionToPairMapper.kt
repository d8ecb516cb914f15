/*
 * Turns each region into a dropdown item keyed by its ISO code and labelled with
 * regionDisplayName, keeping the list order.
 */
package app.productlist

import com.allelin.shoppersdrugmart.account.model.Region
import app.interop.regionDisplayName
import account.menu.DropdownItem

internal object RegionToPairMapper : Function1<List<Region>, List<DropdownItem>> {
    override fun invoke(regions: List<Region>) = regions.map { region ->
        DropdownItem(region.isoCode, regionDisplayName(region))
    }
}
