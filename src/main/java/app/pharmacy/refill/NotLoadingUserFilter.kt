/*
 * Accepts a user only when payment is not enabled for them.
 */
package app.pharmacy.refill

import account.menu.DrxUser

object NotLoadingUserFilter : (DrxUser) -> Boolean {
    override fun invoke(drxUser: DrxUser): Boolean {
        return !drxUser.isPaymentEnabled
    }
}
