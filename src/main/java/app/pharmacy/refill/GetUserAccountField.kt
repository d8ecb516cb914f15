/*
 * Reads the nullable isPaymentEnabled flag of a DrxUser.
 */
package app.pharmacy.refill

import account.menu.DrxUser

object GetUserAccountField : Function1<DrxUser, Boolean?> {
    override fun invoke(p1: DrxUser) = p1.isPaymentEnabled
}
