/*
 * Turns each region into a dropdown item keyed by its ISO code and labelled with
 * regionDisplayName, keeping the input order.
 */
package app.productlist

import app.interop.regionDisplayName
import account.menu.DropdownItem
import com.allelin.shoppersdrugmart.account.model.Region

object RegionPriceMapper : (List<Region>) -> List<DropdownItem> {
    override fun invoke(regions: List<Region>): List<DropdownItem> =
        regions.map { region: Region ->
            DropdownItem(region.isoCode, regionDisplayName(region))
        }
}
