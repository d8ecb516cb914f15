/*
 * Pairs the patient list fixed at construction with each Option received, without inspecting it.
 */
package app.pharmacy.refill

import app.di5.Option
import pharmacy.model.DRxPatient

internal class StoreSelectionPairer(
    private val items: List<DRxPatient>,
) : Function1<Option<*>, Pair<List<DRxPatient>, Option<*>>> {
    override fun invoke(selected: Option<*>): Pair<List<DRxPatient>, Option<*>> = items to selected
}
