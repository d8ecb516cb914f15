/*
 * Returns the push notifications success snackbar string id for either input value.
 */
package app.account

import com.allelin.shoppersdrugmart.R

internal object PushNotificationsSnackbarMessage : (Boolean) -> Int {
    override fun invoke(success: Boolean): Int {
        return R.string.account_settings_push_notifications_snackbar_success
    }
}
