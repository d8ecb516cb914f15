/*
 * Tells whether fill notifications are on by SMS or email, reading the selected cared person's
 * settings where present and the user's otherwise.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object NotificationEnabledCheck : (Pair<*, *>) -> Boolean {
    override fun invoke(p1: Pair<*, *>): Boolean {
        val user = p1.first as DrxUser
        // SMS counts as on only for the exact value CONFIRMED. Once a cared person exists, only
        // its value is read: a cared person with any other value and a CONFIRMED user gives false.
        val caredPerson = p1.second as Option<CaredPerson?>
        // A selected cared person's setting takes precedence over the user's own
        val smsEnabled =
            caredPerson.getOrNull()?.let { it.receiveSmsFillNotification == "CONFIRMED" }
                ?: (user.receiveSmsFillNotification == "CONFIRMED")
        // For email, unlike SMS, a null flag on the cared person falls back to the user's flag.
        val emailEnabled =
            caredPerson.getOrNull()?.receiveEmailFillNotification
                ?: user.receiveEmailFillNotification
        // Either channel being on is enough.
        return smsEnabled || emailEnabled
    }
}
