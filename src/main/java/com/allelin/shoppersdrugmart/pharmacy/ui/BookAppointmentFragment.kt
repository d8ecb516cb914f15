/*
 * Sets up the appointment-booking screen. It records a tracking event, lists services in a
 * RecyclerView, and wires the province drop-down's text and dismiss streams to callbacks built
 * around this fragment. It then asks BookApptViewModel to load initial data using the province
 * code from the arguments, and renders four LiveData outputs through handlers. Rx subscriptions
 * share one CompositeDisposable that is cleared with the view, while LiveData observers follow the
 * view lifecycle owner.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.PharmacyStatusFragment
import app.actions.PharmacyAppointmentBookingTracking
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import pharmacy.ui.callbacks.BookAppointmentCombiner
import pharmacy.ui.callbacks.BookAppointmentDataAction
import pharmacy.ui.callbacks.BookAppointmentListSubmitter
import pharmacy.ui.callbacks.BookAppointmentResultHandler
import pharmacy.ui.callbacks.BookAppointmentSearchCallback
import pharmacy.ui.callbacks.BookAppointmentSelectionHandler
import pharmacy.ui.callbacks.BookApptItemSelected
import pharmacy.ui.callbacks.BookApptSearchQuery
import pharmacy.ui.callbacks.FunctionObserver
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentBookAppointmentBinding
import app.familymembers.BookApptServiceAdapter
import account.ui.handlers.SwitchConsumer
import app.mapping.NullableHelpers
import io.reactivex.disposables.CompositeDisposable
import app.bag.mapping.SwitchMapper
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pharmacy.refill.BookApptViewModel

class BookAppointmentFragment : PharmacyStatusFragment(R.layout.fragment_book_appointment) {
    val binding: FragmentBookAppointmentBinding by viewBinding(FragmentBookAppointmentBinding::bind)
    val viewModel: BookApptViewModel by viewModel()
    /**
     * Created once per fragment and only cleared, not disposed, in onDestroyView. It therefore
     * stays usable when the view is recreated and onViewCreated adds new subscriptions.
     */
    val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * The adapter outlives the view and is attached again to each new RecyclerView in
     * onViewCreated.
     */
    internal val adapter: BookApptServiceAdapter = BookApptServiceAdapter()

    public override fun onDestroyView() {
        super.onDestroyView()
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analytics.track(PharmacyAppointmentBookingTracking.INSTANCE)
        binding.recyclerView.setLayoutManager(LinearLayoutManager(this.getContext()))
        binding.recyclerView.setAdapter(adapter)
        // Each item from the adapter's serviceItemStream goes to a BookApptItemSelected handler
        // built around this fragment, wrapped in a SwitchConsumer.
        disposables.add(adapter.serviceItemStream.subscribe(SwitchConsumer(BookApptItemSelected(this) as (Any) -> Unit, 22)))
        binding.provinceDropDown.rawTextListener = BookApptSearchQuery(this)
        // withLatestFrom emits only on a dialog dismissal, pairing it with the most recent raw
        // item. Dismissals that come before any raw item has been emitted are dropped.
        val initialEvent = binding.provinceDropDown.dialogDismissObservable.withLatestFrom(binding.provinceDropDown.rawItemObservable, BookAppointmentCombiner())
        // The mapped value is discarded. Subscribing is what makes the search callback run on each
        // combined dismissal event.
        disposables.add(initialEvent.map(SwitchMapper(BookAppointmentSearchCallback(this) as (Any) -> Any, 19)).subscribe())
        val bookViewModel: BookApptViewModel = viewModel
        // The province code is null when arguments are absent or lack the key, and it passes
        // through NullableHelpers.toOptional before reaching the view model.
        bookViewModel.loadInitialData(NullableHelpers.toOptional(arguments?.getString("provinceCode")))
        // Observing with the view lifecycle owner rather than the fragment removes these observers
        // when the view is destroyed, so a recreated view gets no duplicate callbacks.
        bookViewModel.selectedProvince.observe(this.getViewLifecycleOwner(), FunctionObserver(BookAppointmentSelectionHandler(this)))
        bookViewModel.provinceCodes.observe(this.getViewLifecycleOwner(), FunctionObserver(BookAppointmentDataAction(this)))
        bookViewModel.serviceItems.observe(this.getViewLifecycleOwner(), FunctionObserver(BookAppointmentListSubmitter(this)))
        bookViewModel.provinceOptions.observe(this.getViewLifecycleOwner(), FunctionObserver(BookAppointmentResultHandler(this)))
    }
}
