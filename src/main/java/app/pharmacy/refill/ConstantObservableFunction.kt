/*
 * Maps every switch-update UI state to the one user observable given at construction, ignoring the
 * state value.
 */
package app.pharmacy.refill

import account.menu.DrxUser
import app.accountlist.SwitchUpdateUiState
import io.reactivex.Observable

class ConstantObservableFunction(private val source: Observable<DrxUser>) :
    Function1<SwitchUpdateUiState, Observable<DrxUser>> {
    override fun invoke(value: SwitchUpdateUiState): Observable<DrxUser> = source
}
