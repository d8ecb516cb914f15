/*
 * Shows the order history list and connects adapter and view-model streams to small handler
 * objects that receive this fragment. On resume it records a tracking event and subscribes to the
 * gift-card flag. Each flag emission builds a new adapter with that flag and attaches it to the
 * recycler view. It then binds the adapter's event streams to handlers and view-model actions, and
 * the view-model's state streams to handlers, all collected in adapterDisposable. On pause both
 * composites are cleared, so this wiring exists only between onResume and onPause.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentOrderHistoryBinding
import account.ui.handlers.CancelOrderConfirmAction
import account.ui.handlers.CancelOrderErrorDialog
import account.ui.handlers.CancelOrderSnackbarShower
import account.ui.handlers.OrderHistoryAdapter
import account.ui.handlers.OrderHistoryDashboardHandler
import account.ui.handlers.OrderHistoryEventForwarder
import account.ui.handlers.OrderHistoryEventHandler
import account.ui.handlers.OrderHistoryFragmentArgs
import account.ui.handlers.OrderHistoryListSubmitter
import account.ui.handlers.OrderHistoryNavigateToShopHandler
import account.ui.handlers.OrderHistoryNavigator
import account.ui.handlers.OrderHistoryPageNavigator
import account.ui.handlers.OrderSelectedHandler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import app.actions.OrderHistoryTracking
import app.account.OrderHistoryListViewModel

/**
 * Order history screen; its subscriptions are made in onResume and the shared composite is cleared
 * in onPause.
 */
class OrderHistoryFragment : MainContentFragment(R.layout.fragment_order_history) {

    /**
     * Koin creates the view model with args.inputData as its parameter, so the navigation
     * arguments are read on first access of viewModel, which here happens in onResume.
     */
    val viewModel by viewModel<OrderHistoryListViewModel> { parametersOf(args.inputData) }
    private val binding by viewBinding(FragmentOrderHistoryBinding::bind)

    private val args: OrderHistoryFragmentArgs by navArgs()

    /**
     * Holds only the gift-card flag subscription made in onResume.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds every subscription tied to the current adapter; it is cleared at the start of each
     * flag emission so the previous adapter's wiring is dropped before new wiring is added.
     */
    private val adapterDisposable = CompositeDisposable()
    /**
     * Assigned only inside the flag subscriber, so reading it before the first emission throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OrderHistoryAdapter

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so returning to the screen records the
        // event again.
        analytics.track(OrderHistoryTracking.INSTANCE)
        compositeDisposable += viewModel.uiState.run {
            // The flag is produced on the io scheduler but observed on the main thread, because
            // the subscriber creates the adapter and sets it on the recycler view.
            giftCardsEnabled
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { enabled ->
                    adapterDisposable.clear()
                    // The adapter depends on the gift card flag, so it is rebuilt and rewired on every emission.
                    adapter = OrderHistoryAdapter(enabled)
                    binding.recyclerView.adapter = adapter
                    // hide() exposes the subject as a plain Observable, so the forwarder can only
                    // receive selections and cannot push into the subject.
                    adapterDisposable += adapter.orderSelectionSubject.hide()
                        .subscribe(OrderHistoryEventForwarder(this@OrderHistoryFragment)::invoke)
                    adapterDisposable += adapter
                        .pageObservable.subscribe(
                            OrderHistoryDashboardHandler(this@OrderHistoryFragment)::invoke
                        )
                    // Each adapter stream is paired with an action of viewModel.actions through
                    // the infix bindDriver, and each returned disposable joins the adapter's
                    // composite.
                    with(viewModel.actions) {
                        adapterDisposable += adapter.stateStream bindDriver clickCancelButton
                        adapterDisposable += adapter.detailsObservable bindDriver goToNextPage
                        adapterDisposable += adapter.cancelObservable bindDriver goToPrevPage
                        adapterDisposable += adapter.spinnerObservable bindDriver goToPage
                    }

                    // A second subscriber to the same selection stream, so the event handler
                    // receives the same selections as the forwarder above.
                    adapterDisposable += adapter.orderSelectionSubject.hide()
                        .subscribe(OrderHistoryEventHandler(this@OrderHistoryFragment)::invoke)
                    adapterDisposable += adapter
                        .pageObservable.subscribe(
                            OrderHistoryNavigateToShopHandler(this@OrderHistoryFragment)::invoke
                        )
                    adapterDisposable += adapter
                        .pageNavObservable.subscribe(
                            OrderHistoryNavigator(this@OrderHistoryFragment)::invoke
                        )
                    with(viewModel.uiState) {
                        // orders, pageEvents and pageState are moved to io and observed on main;
                        // header, showCancelOrderDialog and inputData keep no scheduler change, so
                        // their handlers run on whichever thread emits.
                        adapterDisposable += orders
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(OrderHistoryListSubmitter(this@OrderHistoryFragment)::invoke)

                        adapterDisposable += header
                            .subscribe(OrderSelectedHandler(this@OrderHistoryFragment)::invoke)
                        adapterDisposable += showCancelOrderDialog
                            .subscribe(CancelOrderConfirmAction(this@OrderHistoryFragment)::invoke)

                        adapterDisposable += pageEvents
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CancelOrderErrorDialog(this@OrderHistoryFragment)::invoke)
                        adapterDisposable += pageState
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(CancelOrderSnackbarShower(this@OrderHistoryFragment)::invoke)
                        adapterDisposable += inputData
                            .subscribe(OrderHistoryPageNavigator(this@OrderHistoryFragment)::invoke)
                    }
                }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared, not disposed: onResume adds new subscriptions to this same composite each time the screen resumes.
        compositeDisposable.clear()
        // Clearing compositeDisposable first stops further flag emissions from building a new
        // adapter after pause; clearing adapterDisposable then drops the wiring of the last
        // adapter.
        adapterDisposable.clear()
    }

}
