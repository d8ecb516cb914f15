/*
 * Maps a progress flag to a switch UI state: true gives Loaded with the held item's checked value,
 * and false gives Idle.
 */
package app.pharmacy.refill

import app.di5.Option
import app.accountlist.SwitchUpdateUiState
import account.menu.CheckItemState

class ToProgressStateMapper(private val stateSubject: Option<CheckItemState>) : (Boolean) -> SwitchUpdateUiState {
    override fun invoke(it: Boolean): SwitchUpdateUiState = if (it) {
        SwitchUpdateUiState.Loaded(stateSubject.getOrThrow().isChecked)
    } else {
        SwitchUpdateUiState.Idle
    }
}
