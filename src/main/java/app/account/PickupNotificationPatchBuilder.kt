/*
 * Builds the replace operations that set fill notifications for email, SMS or both from a switch
 * state. The input is a nested pair: a Boolean switch, then a user paired with an optional cared
 * person. When a cared person is present, that person's pickup settings choose which channels get
 * patched; otherwise the user's settings do.
 */
package app.account

import account.menu.DrxUser
import app.di5.Option
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

object PickupNotificationPatchBuilder : Function1<Pair<*, *>, List<PatchOperation.Replace>> {

    override fun invoke(pair: Pair<*, *>): List<PatchOperation.Replace> {
        val switchToggler = pair.first as Boolean
        val pairPair = pair.second as Pair<*, *>
        val userGroup = pairPair.first as DrxUser
        val caredPersonOpt = pairPair.second as Option<CaredPerson>
        // Falls back to the user's email flag when there is no cared person or the cared person's
        // value is null.
        val emailEnabled = caredPersonOpt.getOrNull()?.receiveEmailPickupNotification
                ?: userGroup.receiveEmailPickupNotification
        val caredPerson = caredPersonOpt.getOrNull()
        val smsEnabled = if (caredPerson != null) caredPerson.receiveSmsPickupNotification
                else userGroup.receiveSmsPickupNotification

        // Example: email true, SMS "CONFIRMED" and switch off give two replaces, false for email
        // and "DISABLED" for SMS.
        return when {
            emailEnabled && smsEnabled == "CONFIRMED" -> {
                listOf(
                        PatchOperation.Replace(switchToggler, "/receiveEmailFillNotificationAll"),
                        PatchOperation.Replace(if (switchToggler) "CONFIRMED" else "DISABLED",
                                "/receiveSmsFillNotificationAll")
                )
            }
            // Email is enabled but SMS is not CONFIRMED, so only the email path is patched.
            emailEnabled -> {
                listOf(PatchOperation.Replace(switchToggler,
                        "/receiveEmailFillNotificationAll"))
            }
            else -> {
                // Email is disabled, so only the SMS path is patched, even when SMS is not
                // confirmed: CONFIRMED when switching on, DISABLED when switching off.
                listOf(PatchOperation.Replace(if (switchToggler) "CONFIRMED" else "DISABLED",
                        "/receiveSmsFillNotificationAll"))
            }
        }
    }
}
