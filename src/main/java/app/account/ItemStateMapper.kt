/*
 * Turns a preference update result into a UI state. Success becomes Loaded with the item's checked
 * value, and any other result becomes Idle.
 */
package app.account

import account.menu.CheckItemState
import app.accountlist.ItemUiState
import app.model.Result

class ItemStateMapper(private val itemState: CheckItemState) :
    ((Result<Unit>) -> ItemUiState<Boolean>) {
    override fun invoke(result: Result<Unit>): ItemUiState<Boolean> = when (result) {
        is Result.Success -> ItemUiState.Loaded(itemState.isChecked)
        else -> ItemUiState.Idle
    }
}
