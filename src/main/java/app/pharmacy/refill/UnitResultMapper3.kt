package app.pharmacy.refill

import pharmacy.autopay.PharmacyListItem

object UnitResultMapper3 : (PharmacyListItem) -> Unit {
    /**
     * Discards the list item; only the fact of emission remains.
     */
    override fun invoke(it: PharmacyListItem) = Unit
}
