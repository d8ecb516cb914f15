/*
 * Builds the notification settings list from a pharmacy user, an optional cared person and a
 * renewals flag. Each toggle's checked state comes from the cared person when one is present and
 * from the user otherwise. Enabled states depend on the renewals flag and payment settings. Four
 * groups are built in turn (SMS pickup, SMS refill and detail, email pickup, email refill) and
 * then appended in that order into one list, with optional notes inserted according to the flags.
 */
package app.account

import account.menu.DetailedNotificationToggle
import account.menu.DividerMenuItem
import account.menu.DrxUser
import account.menu.HeaderMenuItem
import account.menu.ListItem
import account.menu.PickupEmailToggle
import account.menu.PickupSmsToggle
import account.menu.RefillEmailToggle
import account.menu.RefillSmsToggle
import account.menu.SmallSpacerMenuItem
import account.menu.TitleMenuItem
import account.menu.ToggleMenuItem
import app.di5.Option
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.CaredPerson

class NotificationItemsBuilder(private val resources: NotificationPreferencesViewModel) : Function1<Triple<DrxUser, Option<CaredPerson>, Boolean>, List<ListItem>> {
    /**
     * The output order is fixed: SMS title, SMS pickup toggle and an optional note, then dividers
     * around the SMS refill and detail toggles, a spacer, the email title and pickup toggle with
     * an optional note, and the email refill toggle between two dividers.
     */
    override fun invoke(input: Triple<DrxUser, Option<CaredPerson>, Boolean>): List<ListItem> {
        val (user, caredPersonOption, drxRenewals) = input
        // When the option yields a cared person, that person's fields override the user's for
        // every checked state below.
        val activePatient = caredPersonOption.getOrNull()
        val isDrxRenewalEnabled = drxRenewals

        // SMS pickup notifications section
        val smsList = mutableListOf<ListItem>(
            // SMS header
            TitleMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_TITLE_1",
                resources.stringResolver(R.string.pharmacy_account_notification_settings_sms_header)
            ),
            // SMS pickup notification toggle
            ToggleMenuItem(
                PickupSmsToggle,
                title = resources.stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_title),
                description = resources.stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_sms_details),
                isChecked = if (activePatient != null) {
                    // SMS preferences are stored as strings, and only an exact match with
                    // CONFIRMED counts as checked; any other value, including a different letter
                    // case, leaves the toggle off.
                    activePatient.receiveSmsPickupNotification == "CONFIRMED"
                } else {
                    user.receiveSmsPickupNotification == "CONFIRMED"
                },
                isEnabled = if (isDrxRenewalEnabled) {
                    // Without the renewals flag the SMS pickup toggle is always disabled. With the
                    // flag, it is enabled when a renewal is in progress by SMS.
                    if (activePatient != null) {
                        activePatient.isRenewalInProgressBySms
                    } else {
                        user.isRenewalInProgressBySms
                    }
                } else {
                    false
                }
            )
        )
        // The pickup hint note appears under the SMS toggle only when renewals are on.
        if (isDrxRenewalEnabled) {
            // SMS pickup notification note
            smsList.add(
                HeaderMenuItem(
                    "NotificationSettingsViewModel.ITEM_ID_NOTE_1",
                    resources.stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_hint)
                )
            )
        }

        // SMS refill and detailed notification section
        val emailList = mutableListOf<ListItem>(
            // Divider
            DividerMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_DIVIDER_1"
            ),
            // SMS refill notification toggle
            ToggleMenuItem(
                RefillSmsToggle,
                title = resources.stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_title),
                description = resources.stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_sms_details),
                isChecked = if (activePatient != null) {
                    // This uses the same CONFIRMED string check as pickup. The refill and detail
                    // toggles are always built disabled, so they only display state.
                    activePatient.receiveSmsFillNotification == "CONFIRMED"
                } else {
                    user.receiveSmsFillNotification == "CONFIRMED"
                },
                isEnabled = false
            ),
            // Divider
            DividerMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_DIVIDER_2"
            ),
            // SMS detailed notification preference toggle
            ToggleMenuItem(
                DetailedNotificationToggle,
                title = resources.stringResolver(R.string.pharmacy_account_notification_settings_detail_preference_title),
                description = resources.stringResolver(R.string.pharmacy_account_notification_settings_detail_preference_details),
                isChecked = if (activePatient != null) {
                    // The detail preference is a boolean and is used directly.
                    activePatient.detailedNotification
                } else {
                    user.detailedNotification
                },
                isEnabled = false
            ),
            // Divider
            DividerMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_DIVIDER_3"
            ),
            // Small spacer
            SmallSpacerMenuItem()
        )

        // Email pickup notifications section
        val isEmailPickupEnabled = user.isPaymentEnabled
        // The user's payment flag controls email pickup enablement and the choice of note below.
        val resourceList = mutableListOf<ListItem>(
            // Email header
            TitleMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_TITLE_2",
                resources.stringResolver(R.string.pharmacy_account_notification_settings_email_header)
            ),
            // Email pickup notification toggle
            ToggleMenuItem(
                PickupEmailToggle,
                title = resources.stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_title),
                description = resources.stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_email_details),
                isChecked = if (activePatient != null) {
                    // Email pickup settings are booleans and are read directly, not compared with
                    // CONFIRMED.
                    activePatient.receiveEmailPickupNotification
                } else {
                    user.receiveEmailPickupNotification
                },
                isEnabled = if (isDrxRenewalEnabled) {
                    // With renewals on, email pickup is enabled when a web renewal is in progress
                    // or payment is enabled, for the cared person or the user. With renewals off,
                    // only the user's payment flag counts, even when a cared person is present.
                    if (activePatient != null) {
                        activePatient.isRenewalInProgressByWeb || activePatient.paymentEnabled
                    } else {
                        user.isRenewalInProgressByWeb || isEmailPickupEnabled
                    }
                } else {
                    isEmailPickupEnabled
                }
            )
        )
        // Email pickup notification hints/notes
        val note = when {
            // The first true branch wins, so with renewals on the pickup hint always shows, even
            // when payment is enabled. For example, renewals off and payment enabled gives the
            // email-required hint; both false gives no note.
            isDrxRenewalEnabled -> {
                HeaderMenuItem(
                    "NotificationSettingsViewModel.ITEM_ID_NOTE_2",
                    resources.stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_hint)
                )
            }
            isEmailPickupEnabled -> {
                HeaderMenuItem(
                    "NotificationSettingsViewModel.ITEM_ID_NOTE_2",
                    resources.stringResolver(R.string.pharmacy_account_notification_settings_email_required_hint)
                )
            }
            else -> null
        }
        // A null note adds nothing, which leaves the email pickup toggle directly before the next
        // divider.
        note?.let {
            resourceList.add(it)
        }

        // Email refill notifications section
        val emailRefillList = mutableListOf<ListItem>(
            // Divider
            DividerMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_DIVIDER_4"
            ),
            // Email refill notification toggle
            ToggleMenuItem(
                RefillEmailToggle,
                title = resources.stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_title),
                description = resources.stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_email_details),
                isChecked = if (activePatient != null) {
                    activePatient.receiveEmailFillNotification
                } else {
                    user.receiveEmailFillNotification
                },
                isEnabled = false
            ),
            // Divider
            DividerMenuItem(
                "NotificationSettingsViewModel.ITEM_ID_DIVIDER_5"
            )
        )
        // Groups are appended to the first list in build order, so reordering these calls reorders
        // the output.
        smsList.addAll(emailList)
        smsList.addAll(resourceList)
        smsList.addAll(emailRefillList)
        // toList returns a new read-only list, so later changes to the working list do not reach
        // callers.
        return smsList.toList()
    }
}
