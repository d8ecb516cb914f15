/*
 * Predicate that accepts a card only when its status is exactly CardStatus.EXPIRED.
 */
package app.account

import app.model.CardStatus
import app.model.DRxCardInfo

object CardExpiredFilter : (DRxCardInfo) -> Boolean {
    override fun invoke(cardData: DRxCardInfo): Boolean {
        return cardData.cardStatus == CardStatus.EXPIRED
    }
}
