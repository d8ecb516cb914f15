/*
 * Ignores the given switch update state and returns Unit, doing nothing.
 */
package app.account

import app.accountlist.SwitchUpdateUiState

object UnitConsumerOfEvent : Function1<SwitchUpdateUiState, Unit> {
    override fun invoke(itemUiState: SwitchUpdateUiState) {
    }
}
