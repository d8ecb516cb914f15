package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import analytics.ScreenName
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPrescriptionFiltersBinding
import filters.DateFieldAction
import filters.DateFilterType
import filters.ExpandablePrescribersSectionAction
import filters.PrescribersTabFilterType
import pharmacy.ui.callbacks.PrescriptionFiltersFragmentArgs
import filters.StoreAction
import filters.StoreFilterType
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import pharmacy.autopay.PrescriptionDateFilter
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks
import app.pharmacy.refill.PrescriptionFilterViewModel

class PrescriptionFiltersFragment : MainContentFragment(R.layout.fragment_prescription_filters) {

    private val binding by viewBinding(FragmentPrescriptionFiltersBinding::bind)

    private val argsDelegate by navArgs<PrescriptionFiltersFragmentArgs>()

    val viewModel by viewModel<PrescriptionFilterViewModel> {
        // The account type from the arguments is handed to the view model when it is created.
        parametersOf(argsDelegate.accountType)
    }

    private val compositeDisposable = CompositeDisposable()

    /**
     * Subscriptions are made here and released in onPause, so view updates happen only while the
     * screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        analytics.trackScreen(ScreenName.PrescriptionFilterPage)

        binding.apply {
            val dateFilterNavigationObservable =
                dateFilterRow.root.clicks().map { DateFilterType }
            // All three rows feed the same input, each tagged with its filter type.
            dateFilterNavigationObservable bindDriver viewModel.inputs.filterNavigation
            val prescribersNavigationObservable =
                prescriberFilterRow.root.clicks().map { PrescribersTabFilterType }
            prescribersNavigationObservable bindDriver viewModel.inputs.filterNavigation
            val storesNavigationObservable =
                storesFilterRow.root.clicks().map { StoreFilterType }
            storesNavigationObservable bindDriver viewModel.inputs.filterNavigation
            viewModel.outputs.filterSelected.observeOn(mainThread())
                .subscribe { filterType ->
                    val cta = when (filterType) {
                        PrescribersTabFilterType -> ExpandablePrescribersSectionAction
                        DateFilterType -> DateFieldAction
                        StoreFilterType -> StoreAction
                    }
                    triggerCta(cta)
                }.addTo(compositeDisposable)
            viewModel.outputs.dateString.observeOn(mainThread())
                .subscribe { dateFilterRow.rowStatusTextVi.text = it }.addTo(compositeDisposable)
            viewModel.outputs.prescribersString.observeOn(mainThread()).subscribe {
                prescriberFilterRow.rowStatusTextVi.text = it
            }.addTo(compositeDisposable)
            viewModel.outputs.storesString.observeOn(mainThread())
                .subscribe { storesFilterRow.rowStatusTextVi.text = it }.addTo(compositeDisposable)
            viewModel.outputs.expandedFilter.observeOn(mainThread())
                .subscribe { filter ->
                    val row = when (filter) {
                        DateFilterType -> dateFilterRow
                        PrescribersTabFilterType -> prescriberFilterRow
                        StoreFilterType -> storesFilterRow
                    }
                    // The layout toggles on every emission, so a repeated value collapses a row
                    // that is already expanded.
                    row.expandableLayout.toggleLayout(requireContext())
                }.addTo(compositeDisposable)
        }
        // Values handed back by the individual filter screens
        (getNavigationResult("DATE") as PrescriptionDateFilter?)?.let {
            viewModel.inputs.dateString.accept(it)
        }
        (getNavigationResult("PRESCRIBERS") as List<String?>?)?.let {
            viewModel.inputs.prescribersString.accept(it)
        }
        (getNavigationResult("STORES") as List<String?>?)
            ?.let { viewModel.inputs.storesString.accept(it) }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.apply {
            dateFilterRow.rowTitleTextVi.text =
                getString(R.string.pharmacy_prescription_filter_date)
            prescriberFilterRow.rowTitleTextVi.text =
                getString(R.string.pharmacy_prescription_filter_prescribers)
            storesFilterRow.rowTitleTextVi.text =
                getString(R.string.pharmacy_prescription_filter_stores)
            // Seed the view model with the filters passed in, so each row shows its current status
            // before any filter screen returns a result.
            viewModel.inputs.dateString.accept(argsDelegate.filters.dateOption)
            viewModel.inputs.prescribersString.accept(argsDelegate.filters.prescribers)
            viewModel.inputs.storesString.accept(argsDelegate.filters.stores)
            clearButton.setOnClickListener {
                viewModel.clearFilters()
            }
            applyButton.setOnClickListener {
                viewModel.applyFilters()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clear rather than dispose, so the same container can take the subscriptions made again
        // on the next onResume. Without this, every resume would stack another observer on each
        // output.
        compositeDisposable.clear()
    }
}
