package app.account

import app.accountlist.ItemUiState2

object IgnoreEvent : (ItemUiState2) -> Unit {
    /**
     * Does nothing for any item state; the event is dropped.
     */
    override fun invoke(it: ItemUiState2) {
    }
}
