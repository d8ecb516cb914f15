/*
 * Holds the state of the prescription filter screen: a relay for filter-field taps, plus input
 * fields for date, prescribers and stores that start at all dates and empty lists.
 * FiltersStateFactory builds the Outputs from this view model. clearFilters resets the three
 * fields to those starting values. applyFilters reads their current values and emits one
 * PrescriptionFilters on appliedFilters. dateOptions fetches prescriptions through
 * FetchPrescriptionsByAccount for each user value, and switchMapSingle drops a pending fetch when
 * a newer user value arrives.
 */
package app.pharmacy.refill

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import com.allelin.shoppersdrugmart.pharmacy.ui.model.FilterSelectionViewData
import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import app.di5.RefillResourceSource
import app.interop.createUnsafeLazy
import app.pharmacy.UserRepository
import io.reactivex.Observable
import pharmacy.autopay.PrescriptionDateFilter
import pharmacy.autopay.DateFieldType
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.presentValues

class PrescriptionFilterViewModel(
    val filterState: RefillResourceSource,
    val accountType: DRxAccountType,
    val repository: UserRepository,
    val stringFormatter: (stringId: Int) -> String,
) : ViewModel() {

    @VisibleForTesting
    val filterClicked = EventRelay<DateFieldType>()

    /**
     * Starts at ALL_DATE, the same value that clearFilters restores and that applyFilters falls
     * back to.
     */
    @VisibleForTesting
    val dateSelected = MutableInputField<PrescriptionDateFilter>(PrescriptionDateFilter.ALL_DATE)
    @VisibleForTesting
    val prescribersSelected = MutableInputField<List<String>>(emptyList())
    @VisibleForTesting
    val storesSelected = MutableInputField<List<String>>(emptyList())

    val inputs by createUnsafeLazy {
        Inputs(
            filterClicked,
            dateSelected,
            prescribersSelected,
            storesSelected
        )
    }

    val outputs by createUnsafeLazy(FiltersStateFactory(this))

    /*
     * Values
     */

    val dateOptions =
        repository.getUser().presentValues().switchMapSingle(
            FetchPrescriptionsByAccount(this)
        )

    /** The filters that apply goes back with. */
    val appliedFilters = EventRelay<PrescriptionFilters>()

    fun clearFilters() {
        dateSelected.accept(PrescriptionDateFilter.ALL_DATE)
        prescribersSelected.accept(emptyList())
        storesSelected.accept(emptyList())
    }

    /**
     * A null field value falls back to ALL_DATE or an empty list, so none of the emitted filter
     * fields is null.
     */
    fun applyFilters() = appliedFilters.accept(
        PrescriptionFilters(dateSelected.value ?: PrescriptionDateFilter.ALL_DATE, prescribersSelected.value.orEmpty(), storesSelected.value.orEmpty())
    )

    /*
     * Boilerplate
     */

    data class Inputs(
        val filterClicked: EventSource<DateFieldType>,
        val dateSelected: EventSource<PrescriptionDateFilter>,
        val prescribersSelected: EventSource<List<String>>,
        val storesSelected: EventSource<List<String>>
    )
    data class Outputs(
        val filterNavigation: Observable<FilterSelectionViewData>,
        val dateString: Observable<String>,
        val prescribersString: Observable<String>,
        val storesString: Observable<String>,
        val filterSelected: Observable<PrescriptionFilters>
    )
}
