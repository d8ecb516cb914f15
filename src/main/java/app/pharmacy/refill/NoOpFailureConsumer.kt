package app.pharmacy.refill

import kotlin.jvm.internal.Lambda
import pharmacy.model.PharmacyFailure

object NoOpFailureConsumer : Lambda<Unit>(1), (PharmacyFailure.Failure) -> Unit {
    /**
     * Failures are consumed with no effect; nothing is logged or rethrown.
     */
    override fun invoke(it: PharmacyFailure.Failure) {
    }
}
