/*
 * Copies each Boolean it receives onto the email switch in the notification settings binding.
 */
package account.ui.handlers

import com.allelin.shoppersdrugmart.account.ui.NotificationSettingsConsolidationFragment

class NotificationSettingsCheckedCallback(
    private val fragment: NotificationSettingsConsolidationFragment
) : (Boolean) -> Unit by { fragment.binding.emailSwitch.isChecked = it }
