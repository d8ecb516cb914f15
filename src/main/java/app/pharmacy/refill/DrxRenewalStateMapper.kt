/*
 * Turns a boolean into a switch state: true gives Loaded with the config's checked value, false
 * gives Idle.
 */
package app.pharmacy.refill

import app.accountlist.SwitchUpdateUiState
import account.menu.CheckItemState

private class DrxRenewalStateMapper(private val config: CheckItemState) : Function1<Boolean, SwitchUpdateUiState> {
    override fun invoke(p1: Boolean): SwitchUpdateUiState = if (p1) SwitchUpdateUiState.Loaded(config.isChecked) else SwitchUpdateUiState.Idle
}
