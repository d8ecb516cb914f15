/*
 * Screen that wires two clickable views into the payment-methods view model and reacts to its
 * three UI streams. Subscriptions are made in onResume and cleared in onPause, so events flow only
 * while the screen is resumed. Back presses are intercepted from onCreate onward: inside a
 * ModalActivity the activity is finished, otherwise navigation goes to the prescriptions
 * destination.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.ui.handlers.SetupAutoPaymentBannerHandler
import account.ui.handlers.VerificationConfirmationResultAction
import account.ui.handlers.VerificationNavigationHandler
import app.actions.PaymentRowActionVFour
import app.contentful.ActionGlobalToMyPrescriptionsInclusive
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationConfirmationBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.account.PrescriptionPaymentMethodsViewModel as PaymentMethodsViewModel
import com.jakewharton.rxbinding3.view.clicks

class VerificationConfirmationFragment : MainContentFragment(R.layout.fragment_verification_confirmation) {
    val binding by viewBinding(FragmentVerificationConfirmationBinding::bind)
    private val viewModel: PaymentMethodsViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Created enabled, so it intercepts every back press once registered; nothing in this class
     * disables it.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (requireActivity()) {
                is ModalActivity -> requireActivity().finish()
                else -> navigate(ActionGlobalToMyPrescriptionsInclusive())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passing the fragment as lifecycle owner lets the dispatcher remove the callback when the
        // fragment is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to the screen records the event again.
        analytics.track(PaymentRowActionVFour.INSTANCE)
        // Each click stream is bound to a view-model click input through bindDriver, and its
        // disposable is held so onPause can stop it.
        compositeDisposable += binding.verificationConfirmationManageMyPrescriptions.clicks()
            .bindDriver(viewModel.clickEvents.manageMyPrescriptionsClicked)
        compositeDisposable += binding.setupAutoPaymentBanner.root.clicks()
            .bindDriver(viewModel.clickEvents.setupAutomaticPaymentsClicked)
        viewModel.uiStreams.let {
            compositeDisposable += it.navigateToPrescriptions.subscribe(VerificationConfirmationResultAction(this))
            // True shows the set-up banner.
            compositeDisposable += it.prescriptionsEnabled.subscribe(SetupAutoPaymentBannerHandler(this))
            compositeDisposable += it.navigateToSetupAutomaticPayment.subscribe(VerificationNavigationHandler(this))
        }
    }

    override fun onPause() {
        super.onPause()
        compositeDisposable.clear()
    }
}
