package app.account

import account.menu.DrxUser
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

/**
 * The notification settings of one of the user's accounts, as the notification settings screen
 * shows them. [pharmacyName] is the family member's name, which the screen's banner shows; the
 * main account has none.
 */
data class NotificationPreferences(
    val pharmacyName: String?,
    val emailNotificationsEnabled: Boolean,
    val textNotificationsEnabled: Boolean,
    val refillRemindersEnabled: Boolean,
    val marketingEmailsEnabled: Boolean,
    val textMessagesEnabled: Boolean,
    val language: String?
)

/** The settings of the customer, or of the family member's care record that [type] names. */
fun DrxUser.preferencesFor(type: DRxAccountType): NotificationPreferences {
    val member = (type as? DRxAccountType.FamilyMemberAccount)
        ?.let { account -> caredPersons?.firstOrNull { it.careMemberId == account.familyMemberId } }
    return if (member == null) {
        val text = receiveSmsFillNotification == "CONFIRMED"
        NotificationPreferences(null, receiveEmailFillNotification, text, receiveEmailFillNotification || text,
            receiveMarketingEmail, detailedNotification, languagePreference)
    } else {
        val text = member.receiveSmsFillNotification == "CONFIRMED"
        NotificationPreferences(member.firstName, member.receiveEmailFillNotification, text,
            member.receiveEmailFillNotification || text, member.receiveMarketingEmail, member.detailedNotification,
            member.languagePreference)
    }
}
