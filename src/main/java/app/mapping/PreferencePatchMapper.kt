/*
 * Turns a checked-item state into one replace patch whose path names the preference for its
 * itemId. The two SMS keys send the string CONFIRMED or DISABLED. Every other listed key sends
 * isChecked as a Boolean. EmailFillKey, EmailFillReminderKey and EmailFillFallbackKey all patch
 * the same path, and an unlisted itemId throws IllegalStateFailure.
 */
package app.mapping

import account.menu.CheckItemState
import account.menu.DetailedNotificationKey
import account.menu.EmailFillFallbackKey
import account.menu.EmailFillKey
import account.menu.EmailFillReminderKey
import account.menu.EmailPickupKey
import account.menu.GlobalAutoFillKey
import account.menu.MarketingEmailKey
import account.menu.SmsFillKey
import account.menu.SmsPickupKey
import app.errors.IllegalStateFailure
import com.allelin.shoppersdrugmart.app.network.PatchOperation

fun CheckItemState.toPreferencePatch(): PatchOperation.Replace = when (itemId) {
    // Example: SmsPickupKey checked sends CONFIRMED to /receiveSmsPickupNotification, and
    // unchecked sends DISABLED.
    SmsPickupKey -> PatchOperation.Replace(if (isChecked) "CONFIRMED" else "DISABLED", "/receiveSmsPickupNotification")
    SmsFillKey -> PatchOperation.Replace(if (isChecked) "CONFIRMED" else "DISABLED", "/receiveSmsFillNotification")
    DetailedNotificationKey -> PatchOperation.Replace(isChecked, "/detailedNotification")
    EmailPickupKey -> PatchOperation.Replace(isChecked, "/receiveEmailPickupNotification")
    EmailFillKey -> PatchOperation.Replace(isChecked, "/receiveEmailFillNotification")
    GlobalAutoFillKey -> PatchOperation.Replace(isChecked, "/globalAutoFill")
    MarketingEmailKey -> PatchOperation.Replace(isChecked, "/receiveMarketingEmail")
    EmailFillReminderKey -> PatchOperation.Replace(isChecked, "/receiveEmailFillNotification")
    EmailFillFallbackKey -> PatchOperation.Replace(isChecked, "/receiveEmailFillNotification")
    else -> throw IllegalStateFailure()
}
