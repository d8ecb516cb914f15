/*
 * True when the payment flag is on, the user does not have payment enabled, and at least one store
 * is payment eligible.
 */
package app.account

import account.menu.DrxUser

object IsDrxPaymentEnabledPredicate : Function1<Pair<DrxUser, Boolean>, Boolean> {
    override fun invoke(pair: Pair<DrxUser, Boolean>): Boolean {
        val (drxUser, isDrxPaymentEnabled) = pair
        with (drxUser) {
            return isDrxPaymentEnabled && !isPaymentEnabled && multiStorePaymentEligibleCount > 0
        }
    }
}
