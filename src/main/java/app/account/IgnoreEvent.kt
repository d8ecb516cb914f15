/*
 * Accepts a switch update state and does nothing with it, for use as a no-op handler.
 */
package app.account

import app.accountlist.SwitchUpdateUiState

object IgnoreEvent : (SwitchUpdateUiState) -> Unit {
    override fun invoke(it: SwitchUpdateUiState) {
    }
}
