/*
 * Maps a Result to a switch UI state: Loaded on success and Idle for every other outcome.
 */
package app.pharmacy.refill

import app.accountlist.SwitchUpdateUiState
import account.menu.CheckItemState
import app.model.Result

internal class AccountEventMapper internal constructor(private val accountSource: CheckItemState) :
    (Result<*>) -> SwitchUpdateUiState {
    override fun invoke(it: Result<*>): SwitchUpdateUiState =
        if (it is Result.Success<*>) {
            // The checked flag is read on each call, so it reflects the source's state at that
            // moment.
            SwitchUpdateUiState.Loaded(accountSource.isChecked)
        } else {
            SwitchUpdateUiState.Idle
        }
}
