/*
 * Tests whether a PwpRestrictionReason equals PwpMissingQualifyingProducts; every other reason
 * gives false.
 */
package app.bag.mapping

import cart.response.PwpRestrictionReason

internal val IsPwpMissingQualifyingProducts: (PwpRestrictionReason) -> Boolean = fun(it: PwpRestrictionReason): Boolean {
    return it == PwpRestrictionReason.PwpMissingQualifyingProducts
}
