package app.pharmacy.refill

import app.accountlist.ItemUiState2
import account.menu.CheckItemState
import app.model.Result

internal class AccountEventMapper internal constructor(private val accountSource: CheckItemState) :
    (Result<*>) -> ItemUiState2 {
    /**
     * isChecked is read at mapping time. Failure and any other non-success result map to Idle.
     */
    override fun invoke(it: Result<*>): ItemUiState2 =
        if (it is Result.Success<*>) {
            ItemUiState2.Loaded(accountSource.isChecked)
        } else {
            ItemUiState2.Idle
        }
}
