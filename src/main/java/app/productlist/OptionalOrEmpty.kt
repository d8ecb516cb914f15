/*
 * Unwraps a dropdown option, substituting an item built from two empty strings when absent.
 */
package app.productlist

import account.menu.DropdownItem
import app.di5.Option

object OptionalOrEmpty : Function1<Option<DropdownItem>, DropdownItem> {
    override fun invoke(it: Option<DropdownItem>) =
        if (it.getOrNull() == null) DropdownItem("", "") else it.get()
}
