/*
 * Tests whether a restriction reason equals PwpSpendRestrictionNotMet. Every other reason gives
 * false.
 */
package app.bag.mapping

import cart.response.PwpRestrictionReason

object IsRestrictionNotMetFunction:
        Function1<PwpRestrictionReason, Boolean> {

    override fun invoke(restriction: PwpRestrictionReason): Boolean {
        return restriction
                .let { it == PwpRestrictionReason.PwpSpendRestrictionNotMet }
    }

}
