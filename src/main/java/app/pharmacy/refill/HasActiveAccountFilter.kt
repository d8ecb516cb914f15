/*
 * True only when the option holds a user whose entry for the currently selected store is
 * payment-eligible and whose payment is enabled. An empty option or a missing store entry gives
 * false.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option

private class HasActiveAccountFilter(private val userSession: ProfileProvider): Function1<Option<*>, Boolean> {
    override fun invoke(p1: Option<*>): Boolean {
        val drxUser = p1.getOrNull() as DrxUser?
        return (drxUser != null) && (
            drxUser.stores.firstOrNull { it.storeId == userSession.selectedStore.getId() }?.isEligiblePayment == true &&
                drxUser.isPaymentEnabled
        )
    }
}
