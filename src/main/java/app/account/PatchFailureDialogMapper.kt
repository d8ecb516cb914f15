/*
 * Converts a failed patch response into a confirmation alert. The pair's second value must be a
 * Result.Failure. Its error message picks one of three reminder dialogs: refill reminders on,
 * refill reminders off, or pickup reminders. The dialog's id is the patch path, and its reason is
 * the message. Any other error is rethrown or reported as an IllegalArgumentException.
 */
package app.account

import app.alerts.AlertData
import app.model.Result
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.PatchOperation

private class PatchFailureDialogMapper(
    private val viewModel: NotificationPreferencesViewModel // for string resolution
) : (Pair<PatchOperation.Replace, Result<*>?>) -> AlertData {
    /**
     * A null or Success second value makes the Failure cast throw. An IllegalStateException error,
     * or any error with a null message, is rethrown unchanged. A message other than the three
     * known keys raises IllegalArgumentException naming that message. Example: the message
     * show_turn_off_fill_reminder_all yields the refill-reminders-off dialog, with reason
     * show_turn_off_fill_reminder_all and id equal to the replace path.
     */
    override fun invoke(request: Pair<PatchOperation.Replace, Result<*>?>): AlertData {
        // Only the replace operation's path is used, as the alert id.
        val replace = request.first
        val failure = request.second as Result.Failure
        // Captured once and reused for the four strings of whichever dialog is chosen.
        val resolve = viewModel.stringResolver

        // The error message selects which confirmation dialog to show
        val (_, title) = when (val errorType = failure.errorType) {
            is IllegalStateException ->
                throw errorType
            else ->
                when (val errorMessage = errorType.message ?: throw errorType) {
                    "show_turn_on_fill_reminder_all" -> Pair(
                        errorMessage,
                        AlertData(
                            id = replace.path,
                            reason = errorMessage,
                            title = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_title),
                            message = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_message),
                            positiveMessage = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_confirm_button),
                            negativeMessage = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_cancel_button)
                        )
                    )
                    "show_turn_off_fill_reminder_all" -> Pair(
                        errorMessage,
                        AlertData(
                            id = replace.path,
                            reason = errorMessage,
                            title = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_title),
                            message = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_message),
                            positiveMessage = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_confirm_button),
                            negativeMessage = resolve(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_cancel_button)
                        )
                    )
                    "show_turn_pickup_reminder_all" -> Pair(
                        errorMessage,
                        AlertData(
                            id = replace.path,
                            reason = errorMessage,
                            title = resolve(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_title),
                            message = resolve(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_message),
                            positiveMessage = resolve(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_confirm_button),
                            negativeMessage = resolve(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_cancel_button)
                        )
                    )

                    else -> throw IllegalArgumentException("Unhandled Error! Reason: $errorMessage")
                }
        }
        // Only the AlertData half of the matched pair is returned; the copy of the message in the
        // first half is dropped by the destructuring.
        return title
    }
}
