/*
 * Accepts a submitted refill outcome and does nothing with it.
 */
package app.pharmacy.refill

import pharmacy.model.RefillOutcome

class IgnoreResultConsumer : (RefillOutcome.Submitted) -> Unit {
    override fun invoke(p1: RefillOutcome.Submitted) = Unit

}
