/*
 * Decides whether SMS pickup notifications are confirmed, using the selected cared person's
 * setting when one is present and the account holder's otherwise.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object PickupSmsConfirmedCheck : (Pair<DrxUser, Option<CaredPerson>>) -> Boolean {
  override fun invoke(p1: Pair<DrxUser, Option<CaredPerson>>): Boolean {
    // A selected cared person's own setting wins over the account holder's
    val caredPerson = p1.second.getOrNull()
    val smsPickupStatus = if (caredPerson != null) caredPerson.receiveSmsPickupNotification
      else p1.first.receiveSmsPickupNotification

    // The match is exact and case-sensitive, so any other value, including "confirmed" in lower
    // case, gives false.
    return smsPickupStatus == "CONFIRMED"
  }
}
