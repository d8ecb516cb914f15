/*
 * Each call returns the injected search stream mapped through PairWithPatients, built from the
 * given stores; nothing runs until something subscribes.
 */
package app.pharmacy.refill

import app.di5.Option
import io.reactivex.Observable
import pharmacy.model.DRxStore

class AllStoresLookupMapper(private val storeSearchSource: Observable<Option<String>>) : (List<DRxStore>) -> Any {
    override fun invoke(allStores: List<DRxStore>) =
        storeSearchSource
            .map(PairWithPatients(allStores))
}
