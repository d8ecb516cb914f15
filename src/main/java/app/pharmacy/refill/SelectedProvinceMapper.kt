package app.pharmacy.refill

import account.menu.DropdownItem

/** The province whose code the form holds; a code that no province has gives an empty item, which is no choice. */
object SelectedProvinceMapper : (Pair<String, List<DropdownItem>>) -> DropdownItem {
    override fun invoke(lookup: Pair<String, List<DropdownItem>>): DropdownItem =
        lookup.second.firstOrNull { it.id == lookup.first } ?: DropdownItem("", "")
}
