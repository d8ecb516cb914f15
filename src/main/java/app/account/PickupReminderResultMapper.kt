/*
 * Throws IllegalStateException on a failure result; any other result yields the check item state
 * supplied at construction.
 */
package app.account

import account.menu.CheckItemState
import app.model.Result

internal class PickupReminderResultMapper(private val checkItemState: CheckItemState) :
      (Result<*>) -> CheckItemState {

  override fun invoke(result: Result<*>): CheckItemState {
    return when (result) {
      is Result.Failure -> throw IllegalStateException("Update Email Pickup Reminder failed")
      else -> checkItemState
    }
  }
}
