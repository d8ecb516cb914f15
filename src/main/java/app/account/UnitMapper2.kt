/*
 * Discards a SwitchUpdateUiState and maps any value to Unit.
 */
package app.account

import app.accountlist.SwitchUpdateUiState

object UnitMapper2 : (SwitchUpdateUiState) -> Unit {
    override fun invoke(it: SwitchUpdateUiState) {}
}
