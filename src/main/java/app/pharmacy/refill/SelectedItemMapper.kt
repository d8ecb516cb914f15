/*
 * Casts a pharmacy list item to AccountItem, null for other kinds, and wraps the result with
 * toOptional.
 */
package app.pharmacy.refill

import pharmacy.autopay.PharmacyListItem
import app.mapping.toOptional

object SelectedItemMapper : (`PharmacyListItem`) -> Any? {
    override fun invoke(item: `PharmacyListItem`): Any? {
        return (item as? `PharmacyListItem`.`AccountItem`).toOptional()
    }

}
