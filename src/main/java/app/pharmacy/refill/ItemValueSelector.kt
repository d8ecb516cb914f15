/*
 * Reads whether the given prescription is archived.
 */
package app.pharmacy.refill

import pharmacy.model.DRxPrescription

object ItemValueSelector : (DRxPrescription) -> Boolean {
    override fun invoke(it: DRxPrescription) = it.archived
}
