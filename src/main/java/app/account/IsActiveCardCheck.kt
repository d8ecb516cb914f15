/*
 * True only when the card's status equals CardStatus.ACTIVE; every other status gives false.
 */
package app.account

import app.model.CardStatus
import app.model.DRxCardInfo

object IsActiveCardCheck : (DRxCardInfo) -> Boolean {
  override fun invoke(cardData: DRxCardInfo): Boolean {
      return cardData.cardStatus == CardStatus.ACTIVE
  }
}
