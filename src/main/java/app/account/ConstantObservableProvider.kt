/*
 * Supplies the same observable on every call and ignores the Unit argument, so every caller
 * subscribes to that one instance.
 */
package app.account

import app.accountlist.AdapterItem
import io.reactivex.Observable

class ConstantObservableProvider(
    private val observable: Observable<List<AdapterItem>>
) : (Unit) -> Observable<List<AdapterItem>> {

    override fun invoke(p1: Unit): Observable<List<AdapterItem>> = observable

}
