package app.productlist

import account.menu.DropdownItem

/**
 * The region whose code was chosen; an unknown code gives an item with no name, which the
 * province check refuses.
 */
object SelectedRegionMapper : (Pair<String, List<DropdownItem>>) -> DropdownItem {
    override fun invoke(choice: Pair<String, List<DropdownItem>>): DropdownItem =
        choice.second.firstOrNull { it.id == choice.first } ?: DropdownItem(choice.first, "")
}
