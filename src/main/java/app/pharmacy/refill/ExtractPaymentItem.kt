/*
 * Returns the user from the pair and ignores its second value.
 */
package app.pharmacy.refill

import account.menu.DrxUser

object ExtractPaymentItem : (Pair<DrxUser, Any>) -> DrxUser {
    override fun invoke(pair: Pair<DrxUser, Any>): DrxUser {
        return pair.first
    }
}
