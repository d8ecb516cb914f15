/*
 * Runs the first step of adding a family member's account by connecting the form's views to
 * FamilyMemberAddAccountStepOneViewModel. onViewCreated does the one-time view setup, showing
 * credentials, making the birth-date field tap-only and labelling a two-step progress bar. Each
 * onStart subscribes the view model's uiState streams to binders and handlers on the main thread
 * and feeds the form's input events into the view model's subjects. onStop clears every one of
 * those subscriptions, so they live only between onStart and onStop.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.menu.AccessLevel
import app.actions.PaymentRowActionXTwo
import android.os.Bundle
import android.view.View
import account.MainContentFragment
import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentFamilyMemberAddAccountStepOneBinding
import app.ui.helpers.CredentialFragments
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.pharmacy.refill.FamilyMemberAddAccountStepOneViewModel
import pharmacy.ui.callbacks.AddAccountStepOneErrorLambda
import pharmacy.ui.callbacks.BooleanViewBinder
import pharmacy.ui.callbacks.DatePickerShowHandler
import pharmacy.ui.callbacks.FamilyMemberAddAccountAlreadyAssociatedCallback
import pharmacy.ui.callbacks.FamilyMemberAddAccountErrorDialogAction
import pharmacy.ui.callbacks.FamilyMemberAddAccountErrorHandler
import pharmacy.ui.callbacks.FamilyMemberAddErrorHandler
import pharmacy.ui.callbacks.FamilyMemberBirthdateInvalidHandler
import pharmacy.ui.callbacks.FamilyMemberPatientNotFoundAction
import pharmacy.ui.callbacks.FamilyMemberUnableToVerifyDialog
import pharmacy.ui.callbacks.FamilyMemberVerifyErrorDialog
import pharmacy.ui.callbacks.FamilyMemberVerifyNavHandler
import pharmacy.ui.callbacks.PrescriptionValidationBinder
import pharmacy.ui.callbacks.FamilyMemberStoreValidationBinder

/**
 * First step of adding a family member's account: collects the prescription number, store and date
 * of birth and passes them to FamilyMemberAddAccountStepOneViewModel for verification.
 */
class FamilyMemberAddAccountStepOneFragment :
    MainContentFragment(R.layout.fragment_family_member_add_account_step_one) {

    /**
     * Obtained through the viewBinding delegate using the generated bind function, so it refers to
     * the view inflated from the constructor's layout.
     */
    val binding: FragmentFamilyMemberAddAccountStepOneBinding by viewBinding(
        FragmentFamilyMemberAddAccountStepOneBinding::bind
    )

    /**
     * Koin's viewModel() delegate resolves the instance lazily on first access, which happens in
     * onStart.
     */
    val viewModel: FamilyMemberAddAccountStepOneViewModel by viewModel()

    /**
     * Holds both groups of subscriptions made in onStart; onStop calls clear rather than dispose
     * because a disposed CompositeDisposable would reject the additions made by the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        CredentialFragments.showAllCredential(this, AccessLevel.DRX, PaymentRowActionXTwo.INSTANCE)

        // Not focusable but clickable, so a tap reaches wrappedClicks as a click instead of
        // opening the keyboard; the field's text is set only from the dateOfBirthText stream.
        binding.dobTextInput.apply {
            isFocusable = false
            isClickable = true
        }

        // Two empty placeholders are filled from string resources so the labels come from the
        // view's context; updateStep(0) then marks the first label, the account step, as current.
        val progressSteps = arrayOf("", "")
        with(binding.verificationStepOneStageProgress) {
            progressSteps[0] = context.getString(R.string.family_member_add_account_step_account)
            progressSteps[1] = context.getString(R.string.family_member_add_account_step_verification)
            setSteps(progressSteps.asList())
            updateStep(0)
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.uiState.apply {
            val fragment = this@FamilyMemberAddAccountStepOneFragment
            // Every stream is moved to the main thread because its subscriber touches views or the
            // fragment; navigation is also given an io subscribeOn, and each of the eight error
            // events has its own handler.
            compositeDisposable.addAll(
                prescriptionNumberState.observeOn(AndroidSchedulers.mainThread()).subscribe(PrescriptionValidationBinder(binding)),
                storeState.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberStoreValidationBinder(binding)),
                dateOfBirthText.observeOn(AndroidSchedulers.mainThread()).subscribe { binding.dobTextInput.editText?.setText(it) },
                continueButtonEnabled.observeOn(AndroidSchedulers.mainThread()).subscribe(BooleanViewBinder(binding)),
                navigation.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberVerifyNavHandler(fragment)),
                datePickerDate.observeOn(AndroidSchedulers.mainThread()).subscribe(DatePickerShowHandler(fragment)),
                firstErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberBirthdateInvalidHandler(fragment)),
                secondErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberUnableToVerifyDialog(fragment)),
                thirdErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberPatientNotFoundAction(fragment)),
                fourthErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberAddAccountAlreadyAssociatedCallback(fragment)),
                fifthErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberAddAccountErrorHandler(fragment)),
                sixthErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(AddAccountStepOneErrorLambda(fragment)),
                seventhErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberVerifyErrorDialog(fragment)),
                eighthErrorEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberAddErrorHandler(fragment)),
                nonNavigationResultEvent.observeOn(AndroidSchedulers.mainThread()).subscribe(FamilyMemberAddAccountErrorDialogAction(fragment)),
            )
        }
        // Forward the form's input events into the view model
        viewModel.subjects.apply {
            // These subscribe straight into the view model's subjects with no scheduler change, so
            // values arrive on whatever thread the view events fire on.
            compositeDisposable.addAll(
                binding.prescriptionNumberTextInput.rawTextObservable.subscribe(prescriptionNumber),
                binding.storeTextInput.rawTextObservable.subscribe(store),
                binding.dobTextInput.wrappedClicks.subscribe(dateOfBirthClicked),
                binding.continueBtn.clicks().subscribe(continueButtonClicked)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records the same event again.
        analytics.track(PaymentRowActionXTwo.INSTANCE)
    }

    override fun onStop() {
        super.onStop()
        // Disposing here stops view model emissions from reaching views while the fragment is
        // stopped; the next onStart builds all subscriptions afresh.
        compositeDisposable.clear()
    }
}
