/*
 * Predicate that is true only for the Loaded variant of SwitchUpdateUiState and false for every
 * other state.
 */
package app.pharmacy.refill

import app.accountlist.SwitchUpdateUiState

object IsLoadedState : (SwitchUpdateUiState) -> Boolean {
    override fun invoke(itemState: SwitchUpdateUiState): Boolean {
        return itemState is SwitchUpdateUiState.Loaded
    }
}
