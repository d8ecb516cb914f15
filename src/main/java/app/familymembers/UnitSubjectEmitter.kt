/*
 * A function that emits Unit on the given adapter's automaticPaymentCtaClicks each time it is
 * invoked.
 */
package app.familymembers

class UnitSubjectEmitter(val adapter: RequestRefillStepsAdapter) : () -> Unit {
    override fun invoke() = adapter.automaticPaymentCtaClicks.onNext(Unit)
}
