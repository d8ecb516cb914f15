/*
 * Returns true only when the user is present, the first of their stores matching the provider's
 * pharmacy store id is payment eligible, and isPaymentEnabled is false. An empty option or no
 * matching store gives false.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.di5.Option

class IsCurrentUserCaredPerson(
    private val ownerProvider: ProfileProvider
) : (Option<DrxUser>) -> Boolean {
    override fun invoke(user: Option<DrxUser>): Boolean {
        val resolved = user.getOrNull()
        return resolved?.let { current ->
            val existing = current.stores.firstOrNull {
                it.storeId == ownerProvider.pharmacyStore.id
            }
            existing?.isEligiblePayment == true && !current.isPaymentEnabled
        } ?: false
    }
}
