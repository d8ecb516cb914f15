/*
 * Shows three filter rows (date, prescribers and stores) for a prescription list and connects them
 * to a view model through Rx streams. onViewCreated sets the row titles, seeds the view model with
 * the filters from the navigation arguments and hooks up the clear and apply buttons. Each
 * onResume logs an analytics event, subscribes row clicks and view model outputs into one
 * CompositeDisposable, then passes on any values saved by the child filter screens. onPause drops
 * those subscriptions, so they are live only while the fragment is resumed.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPrescriptionFiltersBinding
import pharmacy.autopay.DateFieldType
import pharmacy.ui.callbacks.ActionToFilterSelection
import pharmacy.ui.callbacks.PrescriptionFiltersFragmentArgs
import pharmacy.ui.callbacks.ToPrescriptionDateFilterFragment
import app.actions.FilterCategoryTracking
import androidx.navigation.fragment.findNavController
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

    /**
     * The account type from the navigation arguments is handed to Koin as the view model's
     * parameter.
     */
    val viewModel by viewModel<PrescriptionFilterViewModel> {
        parametersOf(argsDelegate.accountType)
    }

    /**
     * Filled on every onResume and emptied on every onPause, so subscriptions never pile up across
     * resumes.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        analytics.track(FilterCategoryTracking.INSTANCE)

        binding.apply {
            // Each row's clicks are mapped to a DateFieldType, so one shared input can tell which
            // row was tapped.
            val dateFilterNavigationObservable =
                dateFilterRow.root.clicks().map { DateFieldType.DATE }
            dateFilterNavigationObservable bindDriver viewModel.inputs.filterClicked
            val prescribersNavigationObservable =
                prescriberFilterRow.root.clicks().map { DateFieldType.PRESCRIBERS }
            prescribersNavigationObservable bindDriver viewModel.inputs.filterClicked
            val storesNavigationObservable =
                storesFilterRow.root.clicks().map { DateFieldType.STORES }
            storesNavigationObservable bindDriver viewModel.inputs.filterClicked
            // A row opens its choices: the date's one at a time, the prescribers' or stores' several.
            viewModel.outputs.filterNavigation.observeOn(mainThread())
                .subscribe { choices ->
                    val cta = when (choices.requestCode) {
                        // Only DATE opens the date screen; PRESCRIBERS, STORES and any other kind
                        // fall through to the shared selection screen.
                        DateFieldType.DATE -> ToPrescriptionDateFilterFragment(choices)
                        else -> ActionToFilterSelection(choices)
                    }
                    postAction(cta)
                }.addTo(compositeDisposable)
            // The three status texts show the view model's summary of each current choice.
            viewModel.outputs.dateString.observeOn(mainThread())
                .subscribe { dateFilterRow.rowStatusTextVi.text = it }.addTo(compositeDisposable)
            viewModel.outputs.prescribersString.observeOn(mainThread()).subscribe {
                prescriberFilterRow.rowStatusTextVi.text = it
            }.addTo(compositeDisposable)
            viewModel.outputs.storesString.observeOn(mainThread())
                .subscribe { storesFilterRow.rowStatusTextVi.text = it }.addTo(compositeDisposable)
            // Applied filters go back to the history beneath, which reads them on its resume.
            viewModel.appliedFilters.observable.observeOn(mainThread())
                .subscribe {
                    // Saved under "PrescriptionFilters" before navigating up, so the value is
                    // already in place when the previous screen resumes.
                    setSavedValue(it, "PrescriptionFilters")
                    findNavController().navigateUp()
                }.addTo(compositeDisposable)
        }
        // Values handed back by the individual filter screens
        (getSavedValue<Any>("DATE") as PrescriptionDateFilter?)?.let {
            // Runs only when a non-null value was saved under "DATE". It is fed after the
            // subscriptions above are set up.
            viewModel.inputs.dateSelected.accept(it)
        }
        (getSavedValue<Any>("PRESCRIBERS") as List<String>?)?.let {
            viewModel.inputs.prescribersSelected.accept(it)
        }
        (getSavedValue<Any>("STORES") as List<String>?)
            ?.let { viewModel.inputs.storesSelected.accept(it) }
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
            // onViewCreated runs before onResume, so a value handed back by a child screen is
            // accepted after these seeds and replaces them.
            viewModel.inputs.dateSelected.accept(argsDelegate.filters.dateOption)
            viewModel.inputs.prescribersSelected.accept(argsDelegate.filters.prescribers)
            viewModel.inputs.storesSelected.accept(argsDelegate.filters.stores)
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
        // clear() unsubscribes but keeps the container usable, so the next onResume can add to it
        // again; dispose() would make later adds dispose at once.
        compositeDisposable.clear()
    }
}
