/*
 * Maps a Result to a switch state: Success becomes Loaded with dataSource's isChecked read at call
 * time, and any other Result becomes Idle.
 */
package app.account

import app.accountlist.SwitchUpdateUiState
import app.model.Result
import account.menu.CheckItemState
import kotlin.jvm.internal.Lambda

class ResultMapper(val dataSource: CheckItemState) : Lambda<SwitchUpdateUiState>(1), Function1<Result<*>, SwitchUpdateUiState> {
    override fun invoke(item: Result<*>) = if (item is Result.Success) SwitchUpdateUiState.Loaded(dataSource.isChecked) else SwitchUpdateUiState.Idle
}
