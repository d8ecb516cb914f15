/*
 * Clears the dropdown selection when the pair's flag is true, otherwise passes the current option
 * through unchanged.
 */
package app.productlist

import account.menu.DropdownItem
import app.di5.Option

object SelectIfTrue : Function1<Pair<Boolean, Option<DropdownItem>>, Option<DropdownItem>> {
    override fun invoke(it: Pair<Boolean, Option<DropdownItem>>): Option<DropdownItem> {
        val (shouldClear, current) = it
        return if (shouldClear) {
            Option.None 
        } else {
            current
        }
    }
}
