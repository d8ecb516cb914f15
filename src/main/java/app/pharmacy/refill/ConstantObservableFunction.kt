package app.pharmacy.refill

import account.menu.DrxUser
import app.accountlist.ItemUiState2
import io.reactivex.Observable

class ConstantObservableFunction(private val source: Observable<DrxUser>) :
    Function1<ItemUiState2, Observable<DrxUser>> {
    /**
     * Ignores the item state; every call returns the same source instance.
     */
    override fun invoke(value: ItemUiState2): Observable<DrxUser> = source
}
