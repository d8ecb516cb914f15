package com.allelin.shoppersdrugmart.pharmacy.ui

import app.tracking.TrackingActions
import app.actions.SetUpAutomaticPaymentsTracking
import app.analytics.ComponentEvent
import app.analytics.SetUpAutomaticPaymentsPage
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentSetupAutomaticPaymentBinding
import account.MainContentFragment
import io.reactivex.disposables.CompositeDisposable
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pharmacy.refill.PaymentSetupViewModel
import pharmacy.ui.callbacks.SetupAutomaticPaymentsDataHandler
import pharmacy.ui.callbacks.SetupAutomaticPaymentsHideCardObserver
import pharmacy.ui.callbacks.SetupAutomaticPaymentsNavigator
import pharmacy.ui.callbacks.SetupAutomaticPaymentsUpdater
import pharmacy.ui.callbacks.SetupPaymentsFinishLambda
import com.jakewharton.rxbinding3.view.clicks
import app.mapping.bindDriver

class SetupAutomaticPaymentsFragment() : MainContentFragment(R.layout.fragment_setup_automatic_payment) {
    private val viewModel: PaymentSetupViewModel by viewModel()
    val binding by viewBinding(FragmentSetupAutomaticPaymentBinding::bind)
    private val disposables = CompositeDisposable()

    /**
     * Subscriptions are made here and cleared in onPause, so each resume starts a fresh set.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen dispatches the state and form_start
        // event again.
        analytics.dispatchState(SetUpAutomaticPaymentsTracking.INSTANCE)
        analytics.dispatchAction(TrackingActions(ComponentEvent(
            "form_start",
            SetUpAutomaticPaymentsPage.INSTANCE,
            linkedMapOf("name" to "setup-automatic-payments"),
        )))
        with(viewModel) {
            with(binding) {
                setupAutomaticPaymentsCta.clicks().bindDriver(actions.setupAutomaticPaymentsSubject)
                maybeLater.clicks().bindDriver(actions.maybeLaterSubject)
                registerPcoCard.root.clicks().bindDriver(actions.registerPcoSubject)
                // Inside with(binding), plain this is the binding, so the fragment must be named
                // explicitly.
                disposables.add(streams.dismissSetupPage.subscribe(
                    SetupPaymentsFinishLambda(this@SetupAutomaticPaymentsFragment)::invoke
                ))
                disposables.add(streams.navigateToSetupAutomaticPayments.subscribe(
                    SetupAutomaticPaymentsNavigator(this@SetupAutomaticPaymentsFragment)::invoke
                ))
                disposables.add(streams.pcoEligible.subscribe(
                    SetupAutomaticPaymentsUpdater(this@SetupAutomaticPaymentsFragment)::invoke
                ))
                // Every setupVisible emission becomes false, so the hide-card observer always gets
                // false whatever value was emitted.
                disposables.add(streams.setupVisible.map { false }.subscribe(
                    SetupAutomaticPaymentsHideCardObserver(this@SetupAutomaticPaymentsFragment)::invoke
                ))
                disposables.add(streams.webViewData.subscribe(
                    SetupAutomaticPaymentsDataHandler(this@SetupAutomaticPaymentsFragment)::invoke
                ))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the container reusable, so the next onResume can add
        // subscriptions that stay live instead of being disposed on arrival.
        disposables.clear()
    }
}
