/*
 * Accepts a prescription failure event and does nothing with it.
 */
package app.pharmacy.refill

import pharmacy.model.PrescriptionFailure

object IgnoreStepConsumer : Function1<PrescriptionFailure.Event, Unit> {
    public override fun invoke(p1: PrescriptionFailure.Event) {
    }
}
