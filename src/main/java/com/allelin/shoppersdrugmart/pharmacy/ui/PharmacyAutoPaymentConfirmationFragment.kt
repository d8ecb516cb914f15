package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import app.actions.SetUpAutomaticPaymentsSuccessTracking
import app.mapping.bindDriver
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutoPaymentConfirmationBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import pharmacy.ui.callbacks.AutoPaymentConfirmationFinisher

/**
 * The end of setting up automatic payments (step three's save leads here): they are set up, and the button closes the
 * flow's activity with my prescriptions in the pharmacy tab as its result.
 */
class PharmacyAutoPaymentConfirmationFragment : MainContentFragment(R.layout.fragment_pharmacy_auto_payment_confirmation) {
    val binding by viewBinding(FragmentPharmacyAutoPaymentConfirmationBinding::bind)
    private val disposables = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        analytics.dispatchState(SetUpAutomaticPaymentsSuccessTracking.INSTANCE)
        val finish = AutoPaymentConfirmationFinisher(this)
        disposables.add(binding.pharmacyAutopayConfirmationButton.clicks().bindDriver(Consumer { finish(it) }))
    }

    override fun onPause() {
        super.onPause()
        disposables.clear()
    }
}
