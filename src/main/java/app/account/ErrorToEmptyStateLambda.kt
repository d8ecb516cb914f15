/*
 * Maps any error to the Idle switch state, discarding the error itself.
 */
package app.account

import app.accountlist.SwitchUpdateUiState

private object ErrorToEmptyStateLambda : (Throwable) -> SwitchUpdateUiState {
    override fun invoke(error: Throwable): SwitchUpdateUiState {
        return SwitchUpdateUiState.Idle
    }
}
