package app.pharmacy.refill

import app.accountlist.SwitchUpdateUiState

internal object IsSuccessState : (SwitchUpdateUiState) -> Boolean {
    /**
     * True only for Idle; every other SwitchUpdateUiState gives false.
     */
    override fun invoke(it: SwitchUpdateUiState): Boolean = it is SwitchUpdateUiState.Idle
}
