package app.pharmacy.refill

import app.mapping.presentValues
import pharmacy.autopay.DateFieldType
import pharmacy.autopay.PrescriptionDateFilter
import io.reactivex.Single

internal class NavigationActionMapper(private val owner: PrescriptionFilterViewModel) : (DateFieldType) -> Single<out Result?> {
    override fun invoke(dateFieldType: DateFieldType): Single<out Result?> = when (dateFieldType) {
        DateFieldType.DATE -> {
            owner.dateSelected.observable
                .first(PrescriptionDateFilter.ALL_DATE)
                .map {
                    owner.filterPrescriptions(FilterSelection<Int>::byDate)
                }
        }
        DateFieldType.STORES -> {
            owner.dateOptions
                .presentValues()
                .withLatestFrom(
                    owner.storesSelected.observable,
                    StoreFilterBuilder()
                )
                .firstOrError()
        }
        DateFieldType.PRESCRIBERS -> {
            owner.dateOptions
                .presentValues()
                .withLatestFrom(
                    owner.prescribersSelected.observable,
                    PrescriberFilterBuilder()
                )
                .firstOrError()
        }
    }
}
