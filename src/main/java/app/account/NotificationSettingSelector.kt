/*
 * Picks the detailed-notification setting. It uses the cared person's value when a person is
 * present and the value is non-null, and otherwise falls back to the user's own setting.
 */
package app.account

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson
import kotlin.jvm.internal.Lambda

object NotificationSettingSelector : Lambda<Boolean>(1), (Pair<DrxUser, Option<CaredPerson>>) -> Boolean {
    override fun invoke(it: Pair<DrxUser, Option<CaredPerson>>) =
        it.second.orNull?.detailedNotification ?: it.first.detailedNotification
}
