package com.allelin.shoppersdrugmart.pharmacy.ui

import account.menu.AccessLevel
import analytics.AddFamilyMemberCredentialScreen
import analytics.AddFamilyMemberStepOneScreen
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
import io.reactivex.rxkotlin.addTo
import viewmodel.VerifyFamilyMemberViewModel

/**
 * First step of adding a family member's account: collects the prescription number, store and date
 * of birth and passes them to VerifyFamilyMemberViewModel for verification.
 */
class FamilyMemberAddAccountStepOneFragment :
    MainContentFragment(R.layout.fragment_family_member_add_account_step_one) {

    val binding: FragmentFamilyMemberAddAccountStepOneBinding by viewBinding(
        FragmentFamilyMemberAddAccountStepOneBinding::bind
    )

    val viewModel: VerifyFamilyMemberViewModel by viewModel()

    /**
     * Holds every onStart subscription so they can all be released together in onStop.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Shows the credential screen for the DRX access level before the form is used.
        CredentialFragments.showAllCredential(this, AccessLevel.DRX, AddFamilyMemberCredentialScreen)

        // With focus disabled, a tap on the date of birth field is handled only as a click, which
        // is forwarded to the dateOfBirth subject below.
        binding.dobTextInput.apply {
            isFocusable = false
            isClickable = true
        }

        // Exactly two stages: index 0 is the account step and index 1 the verification step.
        val progressSteps = arrayOf("", "")
        with(binding.verificationStepOneStageProgress) {
            progressSteps[0] = context.getString(R.string.family_member_add_account_step_account)
            progressSteps[1] = context.getString(R.string.family_member_add_account_step_verification)
            setSteps(progressSteps.asList())
            // Marks the first stage, the account step, as the current one.
            updateStep(0)
        }
    }

    /**
     * Subscriptions live from onStart to onStop, so nothing updates the views or reacts to input
     * while the fragment is stopped.
     */
    override fun onStart() {
        super.onStart()
        viewModel.uiState.apply {
            // Every stream is observed on the main thread because its binder or handler touches
            // views or the fragment.
            compositeDisposable.add(
                buttonEnabledState
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubmitButtonEnabledBinder(binding))
            )

            compositeDisposable.add(
                storeState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(StoreValidityBinder(binding))
            )

            compositeDisposable.add(
                prescriptionNumberState
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PrescriptionNumberBinder(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                continueButtonEnabled
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ContinueButtonEnabledBinder(binding))
            )

            compositeDisposable.add(
                navigation
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(FamilyMemberNavigationHandler(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                dateOfBirthDialogShowEvent
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoBDateViewVisibilityHandler(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                dateOfBirthSelectedEvent
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DoBDateBinder(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                verifyPatientSuccessEvent
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PatientVerifySuccessBinder(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                dateValidityState
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(DateValidityBinder(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                patientVerifyFailedDOBErrorDialog
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PatientVerifyDOBErrorDialog(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                patientAlreadyAssociatedEvent
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PatientAlreadyAssociatedBinder(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                patientVerifyFailedErrorMessage
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PatientVerifyFailureDialog(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                patientVerifyPatientNotFound
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SubmitFamilyMemberVerifyEventHandler(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                patientVerifySuccessDialog
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PatientVerifyErrorDialog(this@FamilyMemberAddAccountStepOneFragment))
            )

            compositeDisposable.add(
                error
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ErrorMessageHandler(this@FamilyMemberAddAccountStepOneFragment))
            )
        }
        // Forward the form's input events into the view model
        viewModel.subjects.apply {
            // These forwarding subscriptions share the same container, so input stops reaching the
            // view model after onStop and resumes on the next onStart.
            compositeDisposable.addAll(
                binding.prescriptionNumberTextInput.rawTextObservable.addTo(prescriptionNumber),
                binding.storeTextInput.rawTextObservable.addTo(store),
                binding.dobTextInput.wrappedClicks.addTo(dateOfBirth),
                binding.continueBtn.clicks().addTo(submit)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen records it again.
        analyticsTracker.trackScreen(AddFamilyMemberStepOneScreen)
    }

    override fun onStop() {
        super.onStop()
        // clear() rather than dispose() leaves the container usable, so the next onStart can add
        // fresh subscriptions to it.
        compositeDisposable.clear()
    }
}
