package app.pharmacy.refill

import app.accountlist.ItemUiState2

internal object IsSuccessState : (ItemUiState2) -> Boolean {
    /**
     * True only for Idle; every other ItemUiState2 gives false.
     */
    override fun invoke(it: ItemUiState2): Boolean = it is ItemUiState2.Idle
}
