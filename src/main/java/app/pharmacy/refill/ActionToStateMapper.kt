package app.pharmacy.refill

import account.menu.CheckItemState
import app.accountlist.SwitchUpdateUiState as ItemUiState
import app.di5.Option
import app.model.Result
import kotlin.jvm.internal.Lambda

internal class ActionToStateMapper(private val provider: Option<CheckItemState>) :
    Lambda<ItemUiState>(1), (Result<Unit>) -> ItemUiState {

    /**
     * Maps a provided[action] to corresponding [ItemUiState].
     * If [action] is [Result.Success] it will be mapped to [ItemUiState.Loaded] otherwise, [ItemUiState.Idle]
     */
    override fun invoke(action: Result<Unit>): ItemUiState {
        // The provider is read only on success. An empty provider throws there, but any other
        // result maps to Idle without touching it.
        return when (action) {
            is Result.Success -> ItemUiState.Loaded(provider.getOrThrow().isChecked)
            else              -> ItemUiState.Idle
        }
    }

}
