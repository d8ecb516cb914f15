package app.pharmacy.refill

import pharmacy.model.PharmacyFailure

object FailureEventIgnoreConsumer : Function1<PharmacyFailure.Event, Unit> {
    /**
     * Swallows the failure event; invoking it has no side effect.
     */
    public override fun invoke(p1: PharmacyFailure.Event) {
    }
}
