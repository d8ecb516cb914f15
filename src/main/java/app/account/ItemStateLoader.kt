/*
 * Sends the checked item as a preference patch to the service, then maps the response into a UI
 * state for that same item.
 */
package app.account

import account.menu.CheckItemState
import app.accountlist.ItemUiState
import app.mapping.toPreferencePatch
import io.reactivex.Observable

private class ItemStateLoader(private val repository: AccountRepository) : (CheckItemState) -> Observable<ItemUiState<Boolean>> {

    override fun invoke(p1: CheckItemState): Observable<ItemUiState<Boolean>> {

        return repository.service.updatePreferences(
            p1.toPreferencePatch()
        ).map(ItemStateMapper(p1))

    }
}
