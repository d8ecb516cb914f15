package app.account

import account.menu.DropdownItem
import app.di5.Option

/**
 * Unwraps the item, or an empty one when absent
 */
internal object CaredPersonOrEmptyMapper : (Option<DropdownItem>) -> DropdownItem {
    override fun invoke(option: Option<DropdownItem>): DropdownItem {
        // An absent item becomes a placeholder with empty name and id, so a value is always
        // returned.
        return if (option.getOrNull() == null) {
            DropdownItem(id = "", displayData = "")
        } else {
            option.getOrThrow()
        }
    }
}
