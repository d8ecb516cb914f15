/*
 * Maps a pharmacy alert's id and reason to one replace patch on the matching "All" preference
 * path. Branches are tried in order and the first match wins. Pickup ids ignore reason and always
 * send DISABLED. Fill ids need one of two reasons, and any other id or reason throws
 * IllegalArgumentException.
 */
package app.mapping

import app.alerts.AlertData
import com.allelin.shoppersdrugmart.app.network.PatchOperation

fun AlertData.toAlertPatch(): PatchOperation.Replace = when {
    id == "/receiveSmsPickupNotification" -> PatchOperation.Replace(
        value = "DISABLED",
        path = "/receiveSmsPickupNotificationAll"
    )
    // Example: id /receiveSmsFillNotification with reason show_turn_on_fill_reminder_all sends
    // CONFIRMED to /receiveSmsFillNotificationAll, while the turn_off reason sends DISABLED there.
    id == "/receiveSmsFillNotification" && reason == "show_turn_on_fill_reminder_all" -> PatchOperation.Replace(
        value = "CONFIRMED",
        path = "/receiveSmsFillNotificationAll"
    )
    id == "/receiveSmsFillNotification" && reason == "show_turn_off_fill_reminder_all" -> PatchOperation.Replace(
        value = "DISABLED",
        path = "/receiveSmsFillNotificationAll"
    )
    id == "/receiveEmailPickupNotification" -> PatchOperation.Replace(
        value = "DISABLED",
        path = "/receiveEmailPickupNotificationAll"
    )
    id == "/receiveEmailFillNotification" && reason == "show_turn_on_fill_reminder_all" -> PatchOperation.Replace(
        value = "CONFIRMED",
        path = "/receiveEmailFillNotificationAll"
    )
    id == "/receiveEmailFillNotification" && reason == "show_turn_off_fill_reminder_all" -> PatchOperation.Replace(
        value = "DISABLED",
        path = "/receiveEmailFillNotificationAll"
    )
    else -> throw IllegalArgumentException("Alert ID {${id}} or reason {${reason}} not recognized")
}
