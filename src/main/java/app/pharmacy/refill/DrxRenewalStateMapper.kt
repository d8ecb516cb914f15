package app.pharmacy.refill

import app.accountlist.ItemUiState2
import account.menu.CheckItemState

/**
 * True gives Loaded with the isChecked value captured at construction; false gives Idle.
 */
private class DrxRenewalStateMapper(private val config: CheckItemState) : Function1<Boolean, ItemUiState2> {
    override fun invoke(p1: Boolean): ItemUiState2 = if (p1) ItemUiState2.Loaded(config.isChecked) else ItemUiState2.Idle
}
