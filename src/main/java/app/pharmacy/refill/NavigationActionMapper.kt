/*
 * Builds filter selection view data for the tapped date field from the owner's current date, store
 * or prescriber selection, emitting one value as a Single.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import pharmacy.model.Dispenses
import pharmacy.autopay.DateFieldType
import pharmacy.autopay.PrescriptionDateFilter
import io.reactivex.Single

internal class NavigationActionMapper(private val owner: PrescriptionFilterViewModel) : (DateFieldType) -> Single<FilterSelectionViewData> {
    override fun invoke(dateFieldType: DateFieldType): Single<FilterSelectionViewData> = when (dateFieldType) {
        DateFieldType.DATE -> {
            // Takes the first selected date, or ALL_DATE if the relay completes without emitting.
            owner.dateSelected.observable
                .first(PrescriptionDateFilter.ALL_DATE)
                .map(FilterSelectionMapper(owner))
        }
        DateFieldType.STORES -> {
            // withLatestFrom drops dateOptions emissions that arrive before any store selection,
            // and firstOrError then keeps the first combined result.
            owner.dateOptions
                .withLatestFrom(
                    owner.storesSelected.observable,
                    StoreFilterBuilder<List<Dispenses>, List<String>, FilterSelectionViewData>()
                )
                .firstOrError()
        }
        // Works like STORES but combines the prescriber selection with PrescriberFilterBuilder.
        DateFieldType.PRESCRIBERS -> {
            owner.dateOptions
                .withLatestFrom(
                    owner.prescribersSelected.observable,
                    PrescriberFilterBuilder<List<Dispenses>, List<String>, FilterSelectionViewData>()
                )
                .firstOrError()
        }
    }
}
