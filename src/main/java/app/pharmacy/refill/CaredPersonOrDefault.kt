/*
 * Returns the wrapped dropdown item, or an item with empty label and sub-label when the option
 * holds nothing.
 */
package app.pharmacy.refill

import account.menu.DropdownItem
import app.di5.Option

object CaredPersonOrDefault : (Option<DropdownItem>) -> DropdownItem {
    override fun invoke(caredPers: Option<DropdownItem>): DropdownItem {
        return if (caredPers.getOrNull() == null) {
            DropdownItem(label = "", subLabel = "")
        } else {
            caredPers.getOrThrow()
        }
    }
}
