/*
 * Accepts an AmendPrescription, discards it and returns Unit.
 */
package app.productlist

import app.beauty.AmendPrescription

internal object UnitIgnoreMapper : (AmendPrescription) -> Unit {
    override fun invoke(p1: AmendPrescription) {
    }
}
