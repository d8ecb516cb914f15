/*
 * Runs step one of the pharmacy auto-pay billing flow, where the user enters a billing name and
 * address. Each resume subscribes to validation streams on the view model that set field errors,
 * visibility and the Continue button, and pushes every field's text and button clicks into the
 * view model's form state. The last call of onResume fires loadScreen, after all outputs and
 * inputs are wired. All subscriptions share one CompositeDisposable, which onPause clears so the
 * next onResume can subscribe again without duplicates. onViewCreated registers the DRX access
 * level and shows the three-stage progress bar on its first stage.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View

import account.MainContentFragment

import analytics.PharmacyAnalyticsHelper

import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAutoPaymentStepOneBinding

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import account.menu.AccessLevel as MembershipStatus
import app.ui.helpers.addLevelFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks

import app.pharmacy.refill.AutoPayBillingViewModel
import pharmacy.ui.callbacks.ActionPharmacyAutoPaymentStepOneToPharmacyAutoPaymentStepTwoFragment

class PharmacyAutoPaymentStepOneFragment : MainContentFragment(R.layout.fragment_pharmacy_auto_payment_step_one) {
    /**
     * The binding is only usable while the fragment has a view, which is why onResume checks view
     * before touching it.
     */
    val binding by viewBinding(FragmentPharmacyAutoPaymentStepOneBinding::bind)
    /**
     * The view model is obtained through Koin's viewModel delegate and is shared by both the
     * validation outputs and the form-state inputs below.
     */
    val viewModel: AutoPayBillingViewModel by viewModel()
    /**
     * Collects every subscription made in onResume; onPause clears it each time.
     */
    val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()

        // Sent on every resume, so coming back to this screen is tracked again.
        analytics.track(PharmacyAnalyticsHelper.AutoPayBillingEvents.StepOne)

        viewModel.validations.apply {
            // Guards all binding access below, because with no view the binding cannot be read.
            if (view != null) {
                // The first name field reports its state through showValidation rather than
                // through its error property like the other fields.
                firstNameValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneFirstnameEditText.showValidation(it) }
                    .addTo(compositeDisposable)

                // For this and the following fields, a true value sets error to null, which
                // removes the error shown on the field.
                lastNameValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneLastnameEditText.error = if (it) null else "" }
                    .addTo(compositeDisposable)

                addressValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneAddressEditText.error = if (it) null else "" }
                    .addTo(compositeDisposable)

                apartmentValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneAptSuiteEditText.error = if (it) null else "" }
                    .addTo(compositeDisposable)

                cityValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneCityEditText.error = if (it) null else "" }
                    .addTo(compositeDisposable)

                provinceValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneProvinceDropDown.error = if (it) null else "" }
                    .addTo(compositeDisposable)

                // doOnSuccess means this stream succeeds with at most one value per subscription,
                // so the postal code error is updated once per resume; subscribe() with no handler
                // only starts it.
                postalCodeValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { binding.pharmacyAutopayStepOnePostalCodeEditText.error = if (it) null else "" }
                    .subscribe()
                    .addTo(compositeDisposable)

                // When addressLookup emits true, city and province are hidden with GONE; false
                // shows them again.
                addressLookup
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { visible ->
                        binding.pharmacyAutopayStepOneCityEditText.visibility = if (visible) View.GONE else View.VISIBLE
                        // The province drop-down follows the city field, so both are always hidden
                        // or shown together.
                        binding.pharmacyAutopayStepOneProvinceDropDown.visibility = if (visible) View.GONE else View.VISIBLE
                    }
                    .addTo(compositeDisposable)

                // A true value from contactValid leaves the button as it is.
                contactValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { if (!it) binding.pharmacyAutopayStepOneContinueButton.isEnabled = false }
                    .addTo(compositeDisposable)

                // contactValid can only disable the Continue button; allValid alone enables it.
                allValid
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { binding.pharmacyAutopayStepOneContinueButton.isEnabled = it }
                    .addTo(compositeDisposable)

                // Nothing is done with the values; subscribing only starts whatever work
                // refreshDRxState performs.
                refreshDRxState
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe()
                    .addTo(compositeDisposable)

                // Each emitted value is tracked with the completion event and then passed on as
                // the navigation argument.
                billingInfo
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { step -> analytics.track(PharmacyAnalyticsHelper.AutoPayBillingEvents.StepOneComplete(step))
                        // The billing information goes on to step two, the card.
                        postAction(ActionPharmacyAutoPaymentStepOneToPharmacyAutoPaymentStepTwoFragment(step)) }
                    .addTo(compositeDisposable)
            }
        }

        viewModel.formState.apply {
            // Same view guard as above, since each input below reads from the binding.
            if (view != null) {
                // Each text change is turned into a String and sent into the matching form-state
                // field through bindDriver.
                binding.pharmacyAutopayStepOneFirstnameEditText.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(firstName)
                    .addTo(compositeDisposable)

                binding.pharmacyAutopayStepOneLastnameEditText.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(lastName)
                    .addTo(compositeDisposable)

                binding.pharmacyAutopayStepOneAddressEditText.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(address)
                    .addTo(compositeDisposable)

                binding.pharmacyAutopayStepOneAptSuiteEditText.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(apartment)
                    .addTo(compositeDisposable)

                binding.pharmacyAutopayStepOnePostalCodeEditText.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(postalCode)
                    .addTo(compositeDisposable)

                binding.pharmacyAutopayStepOneCityEditText.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(city)
                    .addTo(compositeDisposable)

                binding.pharmacyAutopayStepOneProvinceDropDown.rawTextObservable
                    .map { it.toString() }
                    .bindDriver(province)
                    .addTo(compositeDisposable)

                // Clicks are forwarded into continueButtonClicked, and the view model answers
                // through billingInfo above.
                binding.pharmacyAutopayStepOneContinueButton.clicks()
                    .bindDriver(continueButtonClicked)
                    .addTo(compositeDisposable)
            }
        }

        // This runs after every subscription above is attached, so whatever loadScreen triggers
        // finds those subscriptions already in place.
        viewModel.formState.loadScreen.accept(Unit)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Registers this fragment with the DRX level, passed as MembershipStatus, an alias of
        // AccessLevel.
        addLevelFragment(this, MembershipStatus.DRX, null)

        binding.stageProgressView.apply {
            // The labels appear in list order: billing, payment, accounts.
            setSteps(
                listOf(
                    getString(R.string.pharmacy_autopay_step_billing),
                    getString(R.string.pharmacy_autopay_step_payment),
                    getString(R.string.pharmacy_autopay_step_accounts)
                )
            )
            // Index 0 points to the first label, billing, which is the step this screen covers.
            updateStep(0)
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but keeps the container usable, so the next
        // onResume can add new ones to it.
        compositeDisposable.clear()
    }
}
