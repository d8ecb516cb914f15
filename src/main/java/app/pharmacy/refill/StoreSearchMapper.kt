/*
 * Turns a store search request into an observable lookup through the view model's location
 * provider. A search by id maps the single store result through StoreProductsList. A search by
 * coordinates sends the latitude and longitude as strings.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreById
import com.allelin.shoppersdrugmart.pharmacy.ui.model.StoreByLatLong
import com.allelin.shoppersdrugmart.pharmacy.ui.model.VerificationStepTwoStoreSearchData
import app.errors.IllegalStateFailure
import io.reactivex.Observable

class StoreSearchMapper(
    private val viewModel: StoreSearchViewModel
) : (VerificationStepTwoStoreSearchData) -> Observable<*> {
    /**
     * Any other request type throws IllegalStateFailure when this method is called, not as an
     * error inside the stream.
     */
    override fun invoke(data: VerificationStepTwoStoreSearchData): Observable<*> =
        when (data) {
            is StoreById -> viewModel.locationProvider
                .getStoreById(data.storeId)
                .map(StoreProductsList)
                .toObservable()
            is StoreByLatLong -> viewModel.locationProvider
                .getStoresByLocation(
                    data.location.latitude.toString(),
                    data.location.longitude.toString()
                )
                .toObservable()
            else -> throw IllegalStateFailure()
        }
}
