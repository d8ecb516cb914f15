package app.account

import app.accountlist.SwitchUpdateUiState

object ContentResultFilter : (SwitchUpdateUiState) -> Boolean {
    override fun invoke(contentResult: SwitchUpdateUiState): Boolean {
        // Passes only the Idle state; every other SwitchUpdateUiState is rejected.
        return contentResult is SwitchUpdateUiState.Idle
    }
}
