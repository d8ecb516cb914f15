package app.account

import app.accountlist.ItemUiState2

object ContentResultFilter : (ItemUiState2) -> Boolean {
    override fun invoke(contentResult: ItemUiState2): Boolean {
        // Passes only the Idle state; every other ItemUiState2 is rejected.
        return contentResult is ItemUiState2.Idle
    }
}
