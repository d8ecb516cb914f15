/*
 * Shows the page on getting a prescription number, with one text view filled from a store-name
 * stream on a PharmacyStoreViewModel built from the prescription numbers in the navigation
 * arguments. The subscription starts in onResume and is cleared in onPause, so the text only
 * updates while the page is in the foreground.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.pharmacy.refill.PharmacyStoreViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationCashPatientLearnMoreBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.CashPatientArgs

/** The cash patient page telling users how to get their prescription number */
class CashPatientPrescriptionNumberFragment : MainContentFragment(
    R.layout.fragment_verification_cash_patient_learn_more
) {
    /** The binding for the fragment layout */
    val binding: FragmentVerificationCashPatientLearnMoreBinding by viewBinding(FragmentVerificationCashPatientLearnMoreBinding::bind)
    /** A disposable bin */
    private val disposables = CompositeDisposable()
    private val navArgs: CashPatientArgs by navArgs()
    /**
     * The view model is created lazily on first use, with the prescription numbers passed as Koin
     * parameters. So the navigation arguments must be available by the first access in onResume.
     */
    private val viewModel: PharmacyStoreViewModel by viewModel {
        parametersOf(navArgs.prescriptionNumbers)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // This subscribes again on every resume. observeOn moves each emitted name to the main
        // thread before it is written to the view.
        viewModel.storeName.value.name
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.cashPatientVerifyOnlineText.text = it
            }.addTo(disposables)
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose() keeps the bin reusable for the next onResume, while still
        // stopping updates to the view in the background.
        disposables.clear()
    }
}
