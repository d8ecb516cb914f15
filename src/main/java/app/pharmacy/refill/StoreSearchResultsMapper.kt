package app.pharmacy.refill

import app.di5.Option
import io.reactivex.Observable
import pharmacy.model.DRxStore

class StoreSearchResultsMapper(private val storeSearchSource: Observable<Option<String>>) : (List<DRxStore>) -> Any {
    /**
     * Each search emission goes through PairWithPatientsSelection with the captured store list.
     */
    override fun invoke(allStores: List<DRxStore>) =
            storeSearchSource
                    .map(PairWithPatientsSelection(allStores))
}
