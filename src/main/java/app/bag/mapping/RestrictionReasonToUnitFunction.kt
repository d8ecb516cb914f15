/*
 * Ignores any PwpRestrictionReason and returns Unit, doing nothing with it.
 */
package app.bag.mapping

import cart.response.PwpRestrictionReason

object RestrictionReasonToUnitFunction:
        Function1<PwpRestrictionReason, Unit> {

    override fun invoke(input: PwpRestrictionReason) {
        // no-op
    }

}
