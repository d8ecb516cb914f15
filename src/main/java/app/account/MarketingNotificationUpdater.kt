/*
 * Turns the result of a marketing-notification update into a MarketingUpdated that carries the
 * checkbox state read when the mapper is invoked.
 */
package app.account

import account.menu.CheckItemState
import app.model.Result
import kotlin.jvm.internal.Lambda

class MarketingNotificationUpdater(private val notificationSettings: CheckItemState) : Lambda<NotificationUpdate>(1), (Result<*>) -> NotificationUpdate {
    override fun invoke(result: Result<*>) =
        if (result is Result.Failure) {
            throw IllegalStateException("Update Marketing Notifications failed")
        } else {
            NotificationUpdate.MarketingUpdated(notificationSettings.isChecked)
        }
}
