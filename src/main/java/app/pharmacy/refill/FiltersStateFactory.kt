/*
 * Builds the filter screen's output streams from the view model's click and selection inputs. Each
 * selection stream is transformed on its own, while one combined stream merges the latest date,
 * prescribers and stores into a PrescriptionFilters value. invoke only wires the streams together
 * and subscribes to none of them.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.PrescriptionFilters
import io.reactivex.Observable
import io.reactivex.functions.Function3
import pharmacy.autopay.PrescriptionDateFilter as FilterDateOption

internal class FiltersStateFactory(
    private val viewModel: PrescriptionFilterViewModel,
) : () -> PrescriptionFilterViewModel.Outputs {

    override fun invoke(): PrescriptionFilterViewModel.Outputs {
        // Each filter click becomes a Single from NavigationActionMapper, and flatMapSingle keeps
        // earlier Singles running rather than cancelling them.
        val filterNavigation =
            viewModel.filterClicked.observable.flatMapSingle(
                NavigationActionMapper(viewModel),
            )
        val selectedDate = viewModel.dateSelected.observable.map(StoreNameSelector(viewModel))
        val selectedPrescribers = viewModel.prescribersSelected.observable.map(JoinWithCommas)
        val selectedStores = viewModel.storesSelected.observable.map(JoinListToString)
        // startWith seeds every source, so combineLatest emits at once with ALL_DATE and two empty
        // lists instead of waiting for all three to emit; a first store pick then yields ALL_DATE,
        // no prescribers and that store.
        val filtersSelected =
            Observable.combineLatest(
                viewModel.dateSelected.observable.startWith(FilterDateOption.ALL_DATE),
                viewModel.prescribersSelected.observable.startWith(emptyList<String>()),
                viewModel.storesSelected.observable.startWith(emptyList<String>()),
                Function3(::PrescriptionFilters),
            )
        // The arguments are positional, so their order must match the Outputs constructor.
        return PrescriptionFilterViewModel.Outputs(
            filterNavigation,
            selectedDate,
            selectedPrescribers,
            selectedStores,
            filtersSelected,
        )
    }
}
