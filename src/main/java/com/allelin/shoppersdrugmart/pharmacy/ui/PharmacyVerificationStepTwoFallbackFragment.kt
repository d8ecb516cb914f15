/*
 * Shows the second pharmacy verification step, where the user enters a prescription number and a
 * store number, and connects those fields to a PrescriptionVerificationViewModel. onViewCreated
 * sets up a three-stage progress indicator. onStart feeds clicks and raw text into the view
 * model's input drivers, then subscribes a separate handler object to each output stream of the
 * view model state, with results delivered on the main thread. Every subscription goes into one
 * CompositeDisposable that onStop clears, so the bindings exist only while the fragment is started
 * and are rebuilt on each start. The companion function shows an unable-to-verify alert whose
 * positive button runs a retry callback.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationFallbackBinding
import account.MainContentFragment
import account.menu.AccessLevel
import app.pharmacy.refill.PrescriptionVerificationViewModel
import app.mapping.bindDriver
import app.interop.createClicksObservable
import app.ui.animation.TextAnimations.applySpans as applySpansTo
import app.context.Style
import app.context.SpanAttributes
import app.interop.getStringRes
import app.ui.helpers.addLevelFragment
import app.ui.helpers.showAlertDialogWithDefaults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import pharmacy.ui.callbacks.PharmacyStoreNotValidAction
import pharmacy.ui.callbacks.PharmacyFallbackVerified
import pharmacy.ui.callbacks.ValidationBinder
import pharmacy.ui.callbacks.CallbackBinder
import pharmacy.ui.callbacks.BooleanVisibilityBinder
import pharmacy.ui.callbacks.PharmacyVerificationFallbackNotSupportedHandler
import pharmacy.ui.callbacks.PharmacyBirthdateInvalidAction
import pharmacy.ui.callbacks.PharmacyFallbackStepTwoHandler
import pharmacy.ui.callbacks.FallbackVerificationHandler
import pharmacy.ui.callbacks.PatientNotFoundDialogAction
import pharmacy.ui.callbacks.PatientAlreadyAssociatedDialog
import pharmacy.ui.callbacks.PharmacyFallbackRetryLambda
import pharmacy.ui.callbacks.PatientInactiveDialogShower
import pharmacy.ui.callbacks.PharmacyAlreadyVerifiedDialogAction
import pharmacy.ui.callbacks.PharmacyAlreadyAssociatedObserver
import pharmacy.ui.callbacks.PharmacyVerificationFallbackErrorHandler
import kotlin.LazyThreadSafetyMode

class PharmacyVerificationStepTwoFallbackFragment :
    MainContentFragment(R.layout.fragment_verification_fallback) {

    /**
     * Bound from the view of the layout passed to MainContentFragment, so it is only usable while
     * that view exists; onViewCreated and onStart both run after the view is created.
     */
    private val binding by viewBinding(FragmentVerificationFallbackBinding::bind)

    // Resolved lazily from this fragment's own view model store.
    private val viewModel: PrescriptionVerificationViewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(this, FragmentOwnerProvider(this)))

    /**
     * Holds every subscription made in onStart. onStop calls clear rather than dispose, so the
     * same container keeps accepting new subscriptions on the next start.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun onStart() {
        super.onStart()
        // Runs on every start, before the streams are bound. It passes the R.string.key_bold text
        // together with span attributes whose only span is a bold CustomTypefaceSpan.
        applySpansTo(binding.verificationStepTwoTitleTextView, Style(getString(R.string.key_bold), SpanAttributes(null, null, false, false, null, listOf(CustomTypefaceSpan.createBold()))))

        with(binding) {
            with(viewModel.streams.value) {
                // Inputs: continue clicks and the raw text of the prescription and store fields
                // are connected to the matching view model drivers. Each bindDriver call yields a
                // disposable that is kept so onStop can release it.
                compositeDisposable.add(verificationStepTwoContinueButton.createClicksObservable() bindDriver continueButtonClicked)
                compositeDisposable.add(verificationStepTwoPrescriptionTextInput.rawTextObservable bindDriver prescriptionNumber)
                compositeDisposable.add(verificationStepTwoStoreTextInput.rawTextObservable bindDriver storeNumber)
            }

            // Outputs: each state stream gets its own handler. The first three handlers are built
            // from the view binding, and the rest are built from this fragment.
            with(viewModel.getState()) {
                // observeOn(mainThread) is needed because these handlers hold the view binding,
                // and Android views may only be changed on the main thread.
                compositeDisposable.add(showValidationError.observeOn(AndroidSchedulers.mainThread()).subscribe(ValidationBinder(binding)))
                compositeDisposable.add(enableContinue.observeOn(AndroidSchedulers.mainThread()).subscribe(CallbackBinder(binding)))
                compositeDisposable.add(showFullLoading.observeOn(AndroidSchedulers.mainThread()).subscribe(BooleanVisibilityBinder(binding)))

                // These streams also set subscribeOn(Schedulers.io()), so the subscription work
                // starts on an IO thread while emissions still reach the handler on the main
                // thread.
                compositeDisposable.add(navigateToNotSupported.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyVerificationFallbackNotSupportedHandler(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(navigateToInvalidBirthDate.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyBirthdateInvalidAction(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(navigateToSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyFallbackStepTwoHandler(this@PharmacyVerificationStepTwoFallbackFragment)))

                compositeDisposable.add(showFallbackError.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(FallbackVerificationHandler(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(showPatientNotFoundDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PatientNotFoundDialogAction(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(showPatientlAlreadyAssociatedDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PatientAlreadyAssociatedDialog(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(showPatientInactiveDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PatientInactiveDialogShower(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(showPatientAlreadyVerifiedDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyAlreadyVerifiedDialogAction(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(showPatientAlreadyAssociatedDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyAlreadyAssociatedObserver(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(showServiceErrorDialog.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyVerificationFallbackErrorHandler(this@PharmacyVerificationStepTwoFallbackFragment)))
                compositeDisposable.add(storeNumberInvalid.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyStoreNotValidAction(this@PharmacyVerificationStepTwoFallbackFragment)))

                // Subscribed the same way as the other fragment-based handlers and released with
                // them when onStop clears the container.
                compositeDisposable.add(fallbackVerified.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(PharmacyFallbackVerified(this@PharmacyVerificationStepTwoFallbackFragment)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with AccessLevel.DRX as soon as its view exists, before the
        // progress indicator is configured.
        addLevelFragment(this, AccessLevel.DRX, null)
        // Stage labels in display order: profile, this step's title, then verification. Each
        // string is resolved against the progress view.
        val stages = listOf(
            getStringRes(R.string.pharmacy_account_verification_step_profile, binding.verificationStepTwoStageProgress),
            getStringRes(R.string.pharmacy_account_verification_step2_title, binding.verificationStepTwoStageProgress),
            getStringRes(R.string.pharmacy_account_verification_step_verification, binding.verificationStepTwoStageProgress)
        )
        binding.verificationStepTwoStageProgress.setSteps(stages)
        // 1 is the list index of the step-two title above, counting from zero (profile is 0,
        // verification is 2).
        binding.verificationStepTwoStageProgress.updateStep(1)
    }

    override fun onStop() {
        super.onStop()
        // Stops all input and output bindings while the fragment is not visible. Without this,
        // handlers could keep acting on a stopped fragment, and the next onStart would add
        // duplicates.
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Takes the fragment itself, despite the parameter name, so the retry callback can be
         * built from it.
         */
        fun showUnableToVerifyDialog(context: PharmacyVerificationStepTwoFallbackFragment) {
            // The fragment's context is null when it is not attached, and in that case no dialog
            // is shown.
            context.context?.let {
                // Title and body explain the failure. The positive button uses the call label and
                // runs PharmacyFallbackRetryLambda, while the negative button uses the dismiss
                // label.
                showAlertDialogWithDefaults(
                    it,
                    R.string.pharmacy_account_verification_step2_unable_to_verify_title,
                    R.string.pharmacy_account_verification_step2_unable_to_verify_body,
                    R.string.pharmacy_account_verification_step2_call_cta,
                    R.string.pharmacy_account_verification_step2_dismiss_cta,
                    onPositiveClick = PharmacyFallbackRetryLambda(context)
                )
            }
        }
    }
}
