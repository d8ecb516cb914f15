package app.account

import app.accountlist.ItemUiState2

/**
 * Drops the item state so only the fact that an event happened is passed on.
 */
object UnitMapper2 : (ItemUiState2) -> Unit {
    override fun invoke(it: ItemUiState2) {}
}
