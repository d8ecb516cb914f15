/*
 * Combines a dispenses list with PrescriptionFilters into prescription-history cards, for use as
 * an RxJava BiFunction. Both inputs are typed generically but cast on use, so they must be a List
 * of Dispenses and a PrescriptionFilters. The result is cast back to R.
 */
package app.pharmacy.refill

import app.content.PrescriptionCardData
import app.di5.RefillResourceSource
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import io.reactivex.functions.BiFunction
import pharmacy.autopay.PrescriptionDateFilter
import pharmacy.autopay.PrescriptionsHistoryPrescriptionCard
import pharmacy.model.Dispenses
import org.threeten.bp.LocalDate
import support.StoreTimeFormats

class PrescriptionFilterCombiner<T1, T2, R>(
    private val dateHelper: RefillResourceSource
) :
    BiFunction<T1, T2, R> {
    override fun apply(
        dispenses: T1 & Any,
        filter: T2 & Any
    ): R & Any {
        // A wrong input type fails here with a cast exception.
        val prescriptionFilter = filter as PrescriptionFilters
        val dispensesList = dispenses as List<Dispenses>
        // The grouping is used only to tell whether the unfiltered dispenses span more than one
        // store id.
        val groupedPrescriptions: Map<Int, List<Dispenses>> =
            dispensesList.groupBy { p -> p.store.id }
        // A dispense is kept only if it passes all three rules: the date matches or the filter is
        // ALL_DATE, prescribers is empty or lists its prescriber, and stores is empty or lists its
        // store name. A non-empty date is parsed with serverDateFormatter even under ALL_DATE, so
        // it must be in that format. An empty date is kept only under ALL_DATE. Example: ALL_DATE,
        // no prescribers, stores ["A"] keeps every dispense from store A.
        val filteredPrescriptions = dispensesList
            .filter { dispenses ->
                val matchedFilterPred =
                    dispenses.dispenseDate.isNotEmpty() &&
                        prescriptionFilter.dateOption.dateFilterPredicate(
                            LocalDate.now(),
                            LocalDate.parse(
                                dispenses.dispenseDate,
                                StoreTimeFormats.serverDateFormatter
                            )
                        )
                val matchAllDate =
                    prescriptionFilter.dateOption == PrescriptionDateFilter.ALL_DATE
                (matchedFilterPred || matchAllDate) && (prescriptionFilter.prescribers.isEmpty() ||
                    prescriptionFilter.prescribers.contains(dispenses.prescriberName)) &&
                    (prescriptionFilter.stores.isEmpty() ||
                        prescriptionFilter.stores.contains(dispenses.store.storeName))
            }

        // multiplePrescriptions comes from all dispenses, so with stores 1 and 2 it stays true
        // even when the filter keeps only store 1.
        val prescriptions = filteredPrescriptions.map { dispenses ->
            val multiplePrescriptions = groupedPrescriptions.size > 1
            // then map to prescription history list items.
            PrescriptionsHistoryPrescriptionCard(
                PrescriptionCardData(
                    dispenses.prescriptionId,
                    dispenses.brandName,
                    dispenses.chemicalName,
                    dispenses.dispenseDate,
                    dispenses.isArchive,
                    dispenses.prescriberName,
                    dispenses.prescriptionNumber.toString(),
                    dispenses.quantityDispensed?.toString(),
                    dispenses.drugImageRequest,
                    dispenses.store.id.toString(),
                    dispenses.store.storeName,
                    multiplePrescriptions
                )
            )
        }

        // The cast is unchecked; callers must declare R as the list type built here.
        @Suppress("UNCHECKED_CAST")
        return prescriptions as (R & Any)
    }
}
