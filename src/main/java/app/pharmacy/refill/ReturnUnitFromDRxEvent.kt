/*
 * Ignores the DRxEvent it receives and returns Unit, keeping only the fact that an event arrived.
 */
package app.pharmacy.refill

import pharmacy.model.DRxEvent

internal object ReturnUnitFromDRxEvent : Function1<DRxEvent, Unit> {
    override fun invoke(p1: DRxEvent) {

    }
}
