package app.account

import app.accountlist.ItemUiState2
import app.model.Result
import account.menu.CheckItemState
import kotlin.jvm.internal.Lambda

class ResultMapper(val dataSource: CheckItemState) : Lambda<ItemUiState2>(1), Function1<Result<*>, ItemUiState2> {
    /**
     * Any Result other than Success maps to Idle; Loaded reads dataSource.isChecked at each call.
     */
    override fun invoke(item: Result<*>) = if (item is Result.Success) ItemUiState2.Loaded(dataSource.isChecked) else ItemUiState2.Idle
}
