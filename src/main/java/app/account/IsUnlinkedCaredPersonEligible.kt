/*
 * Returns true only when no cared person is selected and the user has payment enabled with a
 * multi-store eligible count above zero.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object IsUnlinkedCaredPersonEligible : (Pair<*, *>) -> Boolean {
    override fun invoke(p1: Pair<*, *>): Boolean {
        // The pair must hold the cared-person option first and the user second, or the casts
        // throw.
        val person = p1.first as Option<CaredPerson?>
        val user = p1.second as DrxUser
        return person.getOrNull() == null
            && user.isPaymentEnabled
            && user.multiStorePaymentEligibleCount > 0
    }
}
