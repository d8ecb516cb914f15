/*
 * Computes a payment-eligibility flag from an optional pickup cared person and a user.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object CaredPersonEligibilityMapper :
    (Pair<Option<CaredPerson>, DrxUser>) -> Boolean {

    override fun invoke(pair: Pair<Option<CaredPerson>, DrxUser>): Boolean {
        val (pickupCaredPerson, drxUser) = pair

        // True only with no cared person present, payments enabled and an eligible count above 0,
        // so a count of 0 gives false.
        return pickupCaredPerson.getOrNull() == null
            && drxUser.isPaymentEnabled
            && drxUser.multiStorePaymentEligibleCount > 0
    }
}
