package app.pharmacy.refill

import account.menu.DrxUser

/**
 * Drops the user object, keeping only the `isPaymentEnabled` flag.
 */
internal object PaymentEnabledSelector : (Pair<DrxUser, Boolean>) -> Boolean {
    override fun invoke(source: Pair<DrxUser, Boolean>): Boolean {
        // The flag comes from the pair's second element, not from the DrxUser.
        val (_, isPaymentEnabled) = source
        return isPaymentEnabled
    }
}
