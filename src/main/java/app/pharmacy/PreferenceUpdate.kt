package app.pharmacy

import com.allelin.shoppersdrugmart.app.network.PatchOperation

/**
 * One change of the notification settings screen, as the patch operations that the pharmacy's
 * account (the customer or a family member's care record) takes.
 */
class PreferenceUpdate(val operations: List<PatchOperation<*>>) {
    companion object {
        /** Refill reminders by email. */
        fun emailNotifications(enabled: Boolean) = PreferenceUpdate(listOf(PatchOperation.Replace(enabled, "/receiveEmailFillNotification")))

        /** Refill reminders by text message. */
        fun textNotifications(enabled: Boolean) =
            PreferenceUpdate(listOf(PatchOperation.Replace(if (enabled) "CONFIRMED" else "NONE", "/receiveSmsFillNotification")))

        fun marketingEmails(enabled: Boolean) = PreferenceUpdate(listOf(PatchOperation.Replace(enabled, "/receiveMarketingEmail")))

        /** Whether text messages name the prescription (true) or give its number. */
        fun textMessages(enabled: Boolean) = PreferenceUpdate(listOf(PatchOperation.Replace(enabled, "/detailedNotification")))

        fun language(code: String) = PreferenceUpdate(listOf(PatchOperation.Replace(code, "/languagePreference")))
    }
}
