/*
 * Shows the user's saved payment methods in a list and wires the list's taps to the payment view
 * model and to handler objects that react to them. The view model's streams and the adapter's
 * event streams are subscribed in onResume and all go into one CompositeDisposable, which onPause
 * clears, so they are live only while the screen is resumed. The list adapter is attached in
 * onViewCreated and detached in onDestroyView. The Google Pay readiness check also starts in
 * onViewCreated and sends its answer to the view model as an input.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import account.MainContentFragment
import account.ui.handlers.AccountListAdapter
import app.account.PaymentMethodsViewModel
import app.actions.PaymentRowActionOne
import account.ui.handlers.PaymentInformationHandler
import account.ui.handlers.PaymentInformationWhatIsPcpCallback
import account.ui.handlers.PaymentRemoveErrorHandler
import account.ui.handlers.PaymentRemoveHandler
import app.mapping.bindDriver
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentRecyclerWithSpinnerBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import support.GooglePayHelper

class PaymentInformationFragment : MainContentFragment(R.layout.fragment_recycler_with_spinner) {

    private val binding by viewBinding(FragmentRecyclerWithSpinnerBinding::bind)

    val viewModel by viewModel<PaymentMethodsViewModel>()

    /**
     * Shared by every subscription made in onResume; onPause uses clear() rather than dispose(),
     * so the same container can take new subscriptions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept on the fragment rather than the view, so the same adapter and its event streams survive
     * view recreation and get reattached in onViewCreated.
     */
    val adapter = AccountListAdapter()

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(PaymentRowActionOne.INSTANCE)

        with(viewModel.inputs) {
            // Feeds the adapter's payment-row taps into the view model's paymentMethodClicked
            // input, so the view model decides what a tap means.
            compositeDisposable += adapter.paymentSubject.bindDriver(paymentMethodClicked)
        }
        with(viewModel.state) {
            // Each emitted list replaces the adapter's contents; the work runs on the io scheduler
            // and the submit happens on the main thread.
            compositeDisposable += paymentMethods
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    adapter.submitList(it)
                }

            // A tapped card asks to confirm its removal, which goes to confirmDelete.
            compositeDisposable += paymentMethodClicks
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PaymentRemoveHandler(this@PaymentInformationFragment))

            // Each emission from deleteRequests shows one short toast; the emitted value itself is
            // not read.
            compositeDisposable += deleteRequests
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    Toast.makeText(requireContext(), R.string.payment_removed_message, Toast.LENGTH_SHORT).show()
                }

            // Google Pay events from the view model are handed on the main thread to the removal
            // error handler.
            compositeDisposable += googlePayEvents
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PaymentRemoveErrorHandler(this@PaymentInformationFragment))

            // Add Item
            compositeDisposable += adapter.addAccountEvents
                .subscribe(PaymentInformationHandler(this@PaymentInformationFragment))

            // The adapter's second-action events go to the PC Optimum explanation callback, again
            // with no thread switch.
            compositeDisposable += adapter.secondActionEvents.events
                .subscribe(PaymentInformationWhatIsPcpCallback(this@PaymentInformationFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.contentRecyclerView.adapter = adapter
        // check for google pay supported
        GooglePayHelper.checkReadyToPay(GooglePayHelper.createPaymentsClient(activity)) {
            // The readiness result arrives asynchronously through the callback and is pushed into
            // the view model, which can then decide whether a Google Pay entry is offered.
            viewModel.inputs.isGooglePaySupported.onNext(it)
        }
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here and the destroyed RecyclerView is
        // not kept reachable from the fragment.
        binding.contentRecyclerView.adapter = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}
