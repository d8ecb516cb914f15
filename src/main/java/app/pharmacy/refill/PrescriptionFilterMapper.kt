/*
 * Flattens the active prescription filters into a list of horizontal filter chips, ordered date
 * first, then prescribers, then stores. When no filter is active, the list is empty.
 */
package app.pharmacy.refill

import app.di5.RefillResourceSource
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import pharmacy.autopay.DateFieldType
import pharmacy.autopay.HorizontalPrescriptionFilter
import pharmacy.autopay.PrescriptionDateFilter

class PrescriptionFilterMapper(
    private val stringProvider: (Int) -> String,
    private val dateOptionResolver: RefillResourceSource,
) : (PrescriptionFilters) -> List<HorizontalPrescriptionFilter> {
    override fun invoke(prescriptionFilters: PrescriptionFilters): List<HorizontalPrescriptionFilter> {
        val filterItems = mutableListOf<HorizontalPrescriptionFilter>()
        // ALL_DATE means no date restriction, so it gets no chip. Any other option gets one chip,
        // labelled through the string provider and the date resolver.
        if (prescriptionFilters.dateOption != PrescriptionDateFilter.ALL_DATE) {
            val label = prescriptionFilters.dateOption.getDisplayLabel(
                stringProvider, dateOptionResolver
            )
            filterItems.add(HorizontalPrescriptionFilter(DateFieldType.DATE, label))
        }
        // There is one chip per prescriber and per store, in list order. For example, a
        // non-ALL_DATE date, two prescribers and one store give DATE, PRESCRIBERS, PRESCRIBERS,
        // STORES.
        filterItems.addAll(prescriptionFilters.prescribers.map {
            HorizontalPrescriptionFilter(
                DateFieldType.PRESCRIBERS, it
            )
        })
        filterItems.addAll(prescriptionFilters.stores.map {
            HorizontalPrescriptionFilter(
                DateFieldType.STORES, it
            )
        })
        // Returns a copy, so later changes to filterItems don't reach the caller.
        return filterItems.toList()
    }
}
