package app.pharmacy.refill

import pharmacy.autopay.PharmacyListItem

object PharmacyListItemUnitMapper : (PharmacyListItem) -> Unit {
    /**
     * Discards the list item; only the fact of emission remains.
     */
    override fun invoke(it: PharmacyListItem) = Unit
}
