/*
 * Saves a pharmacy check item's value as an account preference and emits the incoming item state
 * once the repository's observable emits.
 */
package app.account

import account.menu.ItemKey
import account.menu.PharmaCheckItemState
import app.di5.Option
import app.mapping.toPreferencePatch
import io.reactivex.Observable

internal class ItemDetailsFetcher(private val viewModel: PharmacyAccountViewModel) :
    Function1<Triple<PharmaCheckItemState, PharmacyAccountViewModel.PharmacyAccountUserModel, Option<*>>, Observable<*>> {

    override fun invoke(it: Triple<PharmaCheckItemState, PharmacyAccountViewModel.PharmacyAccountUserModel, Option<*>>): Observable<*> {
        val checkItemState: PharmaCheckItemState = it.first
        // Only the triple's first element is used. The state is rebuilt under ItemKey before it
        // becomes a patch, and each repository emission is replaced by the original state.
        return viewModel.accountRepository
                .updatePreference(PharmaCheckItemState(ItemKey, checkItemState.value).toPreferencePatch())
        .map { checkItemState }
    }
}
