/*
 * Predicate that passes store details only when they report more than one store.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreDetailsInputData

class  MultiStoreFilter : (StoreDetailsInputData) -> Boolean {
    override fun invoke(storeData: StoreDetailsInputData) =
        storeData.isMoreThanOneStore
}
