package app.pharmacy.refill

import app.accountlist.ItemUiState2

object IsLoadedState : (ItemUiState2) -> Boolean {
    override fun invoke(itemState: ItemUiState2): Boolean {
        // Any state other than Loaded maps to false.
        return itemState is ItemUiState2.Loaded
    }
}
