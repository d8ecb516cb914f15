package app.account

import app.accountlist.ItemUiState2

/**
 * Ignores every item state it receives; calling it has no effect.
 */
object UnitConsumerOfEvent : Function1<ItemUiState2, Unit> {
    override fun invoke(itemUiState: ItemUiState2) {
    }
}
