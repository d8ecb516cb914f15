/*
 * True only when a user is present, their store matching the view model's pharmacy store is
 * payment-eligible, and their payment is not enabled.
 */
package app.pharmacy.refill

import app.di5.Option
import account.menu.DrxUser

internal class ProfileMatchPredicate(private val viewModel: RefillViewModel) : Function1<Option<DrxUser>, Boolean> {
    override fun invoke(p1: Option<DrxUser>): Boolean {
        val profile = p1.getOrNull()
        val store = profile?.stores?.firstOrNull { it.storeId == viewModel.pharmacyStore.id }
        return profile != null && store?.isEligiblePayment == true && !profile.isPaymentEnabled
    }
}
