package app.pharmacy.refill

import app.mapping.NullableHelpers
import io.reactivex.Observable

 /**
  * Looks up storeId in every emission of the store list, so later list updates produce new
  * lookups.
  */
 internal class StoreByIdLookupMapper(
    private val repository: VerificationStepTwoViewModel,
) : (String) -> Observable<Event<Store>?> {
    override operator fun invoke(storeId: String): Observable<Event<Store>?> =
        NullableHelpers.presentValues(repository.storeRepository.getStores()).map(StoreByIdSelector(storeId))
}
