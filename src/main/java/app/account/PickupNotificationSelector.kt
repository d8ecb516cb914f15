/*
 * Decides whether pickup emails go out: a present cared person's own setting wins, otherwise the
 * user's setting applies.
 */
package app.account

import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import account.menu.DrxUser
import app.di5.Option

internal object PickupNotificationSelector : (Pair<DrxUser, Option<CaredPerson>>) -> Boolean {

    override fun invoke(pair: Pair<DrxUser, Option<CaredPerson>>): Boolean {
        val user = pair.first
        val caredPerson = pair.second.getOrNull()

        return caredPerson?.receiveEmailPickupNotification ?: user.receiveEmailPickupNotification
    }
}
