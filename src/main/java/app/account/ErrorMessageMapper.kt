/*
 * Turns a failed patch result into a confirmation alert. The failure's message picks one of three
 * reminder dialogs, whose text comes from the owner's string resolver and whose id is the patch
 * path. Failures that cannot become an alert are rethrown or raised as exceptions instead of being
 * mapped, so callers must be ready for invoke to throw.
 */
package app.account

import app.alerts.AlertData
import app.model.Result
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.network.PatchOperation

class ErrorMessageMapper(private val owner: ErrorMapperOwner) : Function1<Pair<PatchOperation.Replace, Result<*>>, AlertData> {
    override fun invoke(pair: Pair<PatchOperation.Replace, Result<*>>): AlertData {
        val (patch, error) = pair
        // The cast assumes the paired result is a failure, so passing a success makes it throw a
        // ClassCastException. An IllegalStateException carried by the failure is rethrown
        // unchanged rather than shown as an alert.
        return when (val errorType = (error as Result.Failure).errorType) {
            is IllegalStateException -> throw errorType
            else -> {
                // A failure with no message cannot select a dialog, so the original error is
                // rethrown.
                val errorMessage = errorType.message ?: throw errorType
                val stringResolver = owner.stringResolver
                // The message acts as a key. Each known key builds an alert that keeps the key as
                // its reason, and any other message throws an IllegalArgumentException that names
                // it.
                when (errorMessage) {
                    "show_turn_on_fill_reminder_all" -> {
                        AlertData(
                            id = patch.path,
                            reason = errorMessage,
                            title = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_title),
                            message = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_message),
                            positiveMessage = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_confirm_button),
                            negativeMessage = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_on_confirm_modal_cancel_button),
                        )
                    }
                    "show_turn_off_fill_reminder_all" -> {
                        AlertData(
                            id = patch.path,
                            reason = errorMessage,
                            title = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_title),
                            message = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_message),
                            positiveMessage = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_confirm_button),
                            negativeMessage = stringResolver(R.string.pharmacy_account_notification_settings_refill_reminders_off_confirm_modal_cancel_button),
                        )
                    }
                    "show_turn_pickup_reminder_all" -> {
                        // This key takes all four texts from the pickup reminder off confirm
                        // strings.
                        AlertData(
                            id = patch.path,
                            reason = errorMessage,
                            title = stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_title),
                            message = stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_message),
                            positiveMessage = stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_confirm_button),
                            negativeMessage = stringResolver(R.string.pharmacy_account_notification_settings_pickup_reminders_off_confirm_modal_cancel_button),
                        )
                    }
                    else -> throw IllegalArgumentException("Unhandled Error! Reason: $errorMessage")
                }
            }
        }
    }
}
