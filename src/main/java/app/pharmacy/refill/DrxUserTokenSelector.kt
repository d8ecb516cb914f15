/*
 * Reads whether payment is enabled for the given DRx user.
 */
package app.pharmacy.refill

import account.menu.DrxUser

object DrxUserTokenSelector : (DrxUser) -> Boolean {
    override fun invoke(drxUser: DrxUser) = drxUser.isPaymentEnabled
}
