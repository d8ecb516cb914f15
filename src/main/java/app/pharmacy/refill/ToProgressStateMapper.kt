package app.pharmacy.refill

import app.di5.Option
import app.accountlist.ItemUiState2
import account.menu.CheckItemState

class ToProgressStateMapper(private val stateSubject: Option<CheckItemState>) : (Boolean) -> ItemUiState2 {
    /**
     * stateSubject is read only when the flag is true, and false yields Idle without touching it.
     */
    override fun invoke(it: Boolean): ItemUiState2 = if (it) {
        ItemUiState2.Loaded(stateSubject.getOrThrow().isChecked)
    } else {
        ItemUiState2.Idle
    }
}
