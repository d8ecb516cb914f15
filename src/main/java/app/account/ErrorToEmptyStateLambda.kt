package app.account

import app.accountlist.ItemUiState2

private object ErrorToEmptyStateLambda : (Throwable) -> ItemUiState2 {
    override fun invoke(error: Throwable): ItemUiState2 {
        // Every error maps to Idle, and the throwable is discarded.
        return ItemUiState2.Idle
    }
}
