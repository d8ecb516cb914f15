/*
 * True only when no cared person is present, payment is not enabled for the user and
 * multiStorePaymentEligibleCount is above zero.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object HasNoCaredPerson : (Pair<Option<CaredPerson>, DrxUser>) -> Boolean {
	override fun invoke(it: Pair<Option<CaredPerson>, DrxUser>): Boolean {
		return it.first.getOrNull() == null && !it.second.isPaymentEnabled && it.second.multiStorePaymentEligibleCount > 0
	}
}
