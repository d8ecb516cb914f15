/*
 * True only when no cared person is present, payment is enabled, multiStorePaymentEligibleCount is
 * at least one and the card status is EXPIRED. A null cardInfo makes the status check fail.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import app.model.CardStatus
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object IsExpiredUnlinkedCheck : (Pair<Option<CaredPerson>, DrxUser>) -> Boolean {
    override fun invoke(pair: Pair<Option<CaredPerson>, DrxUser>): Boolean {
        val option = pair.first
        val user = pair.second
        val caredPerson = option.getOrNull()
        return caredPerson == null
                && user.isPaymentEnabled
                && user.multiStorePaymentEligibleCount > 0
                && user.cardInfo?.cardStatus == CardStatus.EXPIRED
    }
}
