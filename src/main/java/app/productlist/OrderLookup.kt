/*
 * Redeems the pair's second string through the owner's cart store, returning an observable
 * optional account details response.
 */
package app.productlist

import app.beauty.AccountDetailsResponse
import app.di5.Option
import io.reactivex.Observable

class OrderLookup(
    private val owner: OrderConfirmationViewModel
) : Function1<Pair<String, String>, Observable<Option<AccountDetailsResponse>>> {
    override fun invoke(it: Pair<String, String>) = owner.cartStore.redeemCode(it.second)
}
