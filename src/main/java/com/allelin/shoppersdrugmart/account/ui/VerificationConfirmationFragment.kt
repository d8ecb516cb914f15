package com.allelin.shoppersdrugmart.account.ui

import analytics.AnalyticsEvent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import base.BaseFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.ModalActivity
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationConfirmationBinding
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import viewmodels.PaymentMethodsViewModel
import com.jakewharton.rxbinding3.view.clicks

class VerificationConfirmationFragment : BaseFragment(R.layout.fragment_verification_confirmation) {
    val binding by viewBinding(FragmentVerificationConfirmationBinding::bind)
    private val viewModel: PaymentMethodsViewModel by viewModel()
    private val compositeDisposable = CompositeDisposable()
    /**
     * Enabled from creation. A ModalActivity host is finished; any other host navigates instead of
     * a plain pop.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            when (requireActivity()) {
                is ModalActivity -> requireActivity().finish()
                else -> navigate(androidx.collection.c_2.r())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so it is active only while started and removed on
        // destroy.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning to this screen counts again.
        analytics.track(AnalyticsEvent.PrescriptionVerificationConfirmationView)
        // Clicks are bound per resume and cleared in onPause, so bindings never stack.
        compositeDisposable += binding.verificationConfirmationManageMyPrescriptions.clicks()
            .bindDriver(viewModel.paymentRepository.value.manageMyPrescriptionsClicked)
        compositeDisposable += binding.setupAutoPaymentBanner.root.clicks()
            .bindDriver(viewModel.paymentRepository.value.setupAutomaticPaymentsClicked)
        viewModel.screenState.value.let {
            compositeDisposable += it.navigateToPrescriptions
                .subscribe {
                    when (it) {
                        // True is passed explicitly; false uses toPrescription's default argument.
                        true -> findNavController().navigate(VerificationConfirmationFragmentDirections.toPrescription(true))
                        false -> findNavController().navigate(VerificationConfirmationFragmentDirections.toPrescription())
                    }
                }
            // Any emission navigates, whatever value it carries.
            compositeDisposable += it.prescriptionsEnabled
                .subscribe { findNavController().navigate(VerificationConfirmationFragmentDirections.openPrintPendingPrescriptions()) }
            compositeDisposable += it.navigateToSetupAutomaticPayment.subscribe {
                findNavController().navigate(
                    VerificationConfirmationFragmentDirections.toSetupAutomaticPaymentsSummary()
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // clear keeps the CompositeDisposable reusable for the next onResume, unlike dispose.
        compositeDisposable.clear()
    }
}
