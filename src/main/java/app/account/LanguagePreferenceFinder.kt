/*
 * Finds the dropdown item for a stored language preference and wraps it with toOptional; no match
 * passes null.
 */
package app.account

import account.menu.DropdownItem
import app.di5.Option
import app.mapping.toOptional

object LanguagePreferenceFinder : (Pair<String, List<DropdownItem>>) -> Option<DropdownItem> {
    override fun invoke(
        inputs: Pair<String, List<DropdownItem>>
    ): Option<DropdownItem> {
        val languagePreference = inputs.first
        val items = inputs.second
        // An id match is tried before a displayData match. If the value equals one item's id and
        // another item's displayData, the item with the matching id is returned.
        return (items.find { it.id == languagePreference }
            ?: items.find { it.id == languagePreference }
            ?: items.find { it.displayData == languagePreference })
            .toOptional()
    }
}
