/*
 * True only when the DRx user does not have payment enabled.
 */
package app.pharmacy.refill

import account.menu.DrxUser

internal object NotDrxUserFilter : (DrxUser) -> Boolean {
    override fun invoke(it: DrxUser) = !it.isPaymentEnabled
}
