/*
 * Unwraps an option into a dropdown item, giving one with two empty strings when the option holds
 * nothing.
 */
package app.productlist

import account.menu.DropdownItem
import app.di5.Option

object ExtractOrDefaultResult: Function1<Option<SortField>, DropdownItem> {
    override fun invoke(p1: Option<SortField>): DropdownItem {
        return if (p1.getOrNull() == null) DropdownItem("", "") else p1.getOrThrow() as DropdownItem
    }

}
