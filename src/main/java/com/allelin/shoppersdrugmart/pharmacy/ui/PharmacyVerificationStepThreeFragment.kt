/*
 * Shows the third, verification stage of a three-stage pharmacy account flow as a list of question
 * steps, driven by a VerificationQuestionsViewModel built from the navigation arguments. On
 * resume, the adapter's option, step and learn-more click streams are bound to the view model's
 * subjects. The view model's streams are subscribed to fill the list, navigate to the confirmation
 * screen, show alert dialogs or post step error events. All subscriptions live in one
 * CompositeDisposable that is filled in onResume and cleared in onPause, so they exist only while
 * the fragment is resumed. The adapter calls back into onScrollToNext to move the list forward.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import account.MainContentFragment
import account.menu.AccessLevel
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.FormSubmitEvent
import app.actions.PaymentAction
import app.actions.PaymentRowActionUFour
import app.familymembers.VerificationStepsAdapter
import app.mapping.RxExtensions.bindDriver
import app.pharmacy.refill.VerificationQuestionsViewModel
import app.ui.helpers.addLevelFragment
import app.ui.helpers.showAlertDialogWithDefaults
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FargmentPharmacyVerificationStepThreeBinding
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import pharmacy.ui.callbacks.PharmacyStoreCallAction
import pharmacy.ui.callbacks.PharmacyVerificationStepThreeFragmentArgs
import pharmacy.ui.callbacks.StepErrorEvent

class PharmacyVerificationStepThreeFragment : MainContentFragment(R.layout.fargment_pharmacy_verification_step_three), VerificationStepsAdapter.OnScrollToNextListener {

    private val binding by viewBinding(FargmentPharmacyVerificationStepThreeBinding::bind)
    /**
     * Created with the fragment as its OnScrollToNextListener, so adapter callbacks arrive at
     * onScrollToNext; the same instance supplies the click streams bound in onResume.
     */
    private val adapter = VerificationStepsAdapter(this)
    /**
     * Koin's viewModel delegate is lazy, so navArgs, declared below, is only read when the view
     * model is first used, which happens in onResume; verifyCustomer and lookupInfo are passed as
     * its parameters.
     */
    private val viewModel by viewModel<VerificationQuestionsViewModel>{ parametersOf(navArgs.verifyCustomer, navArgs.lookupInfo)}
    /**
     * Holds every subscription made in onResume; onPause uses clear rather than dispose, so the
     * same container keeps accepting additions on the next resume.
     */
    private val compositeDisposable = CompositeDisposable()
    private val navArgs: PharmacyVerificationStepThreeFragmentArgs by navArgs()

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        addLevelFragment(this, AccessLevel.DRX, null)
        binding.verificationStepThreeRecyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter starts empty here; its list arrives through questionsState once onResume
        // subscribes.
        binding.verificationStepThreeRecyclerView.adapter = adapter
    }

    override fun onScrollToNext(position: Int) {
        // Only positions inside the current list trigger a scroll, and the target is two rows past
        // the reported position; with 5 items, position 1 scrolls to row 3, while position 5 or
        // more is ignored.
        if (position < adapter.itemCount) {
            binding.verificationStepThreeRecyclerView.scrollToPosition(position + 2)
        }
    }

    override fun onStart() {
        super.onStart()
        binding.verificationStepThreeStageProgress.apply {
            // The three stage labels are set again on every start, then updateStep(2) marks this
            // screen's stage in the progress indicator.
            setSteps(listOf(
                getString(R.string.pharmacy_account_verification_step_profile),
                getString(R.string.pharmacy_account_verification_step_location),
                getString(R.string.pharmacy_account_verification_step_verification)
            ))
            updateStep(2)
        }
    }

    override fun onPause() {
        super.onPause()
        // Disposes all current subscriptions so no stream updates the views, shows a dialog or
        // navigates while the fragment is paused.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // Dispatched on each resume, so returning to this screen reports the state again.
        analytics.dispatchState(PaymentRowActionUFour.INSTANCE)

        compositeDisposable.apply {
            // Each bindDriver call pairs an adapter click stream with a view model subject and
            // returns a disposable, which is added here so the pairing ends on pause.
            add(
                bindDriver(
                    adapter.rxEventStream,
                    viewModel.subjects.optionClicked
                )
            )
            add(
                bindDriver(
                    adapter.stepClickStream,
                    viewModel.subjects.verifyMyIdentityClicked
                )
            )
            add(
                bindDriver(
                    adapter.learnMoreStream,
                    viewModel.subjects.cashPatientLearnMoreClicked
                )
            )
            // Each stream is subscribed on the io scheduler and observed on the main thread, so
            // adapter, dialog and navigation work runs on the UI thread; the same pairing repeats
            // below.
            add(
                viewModel.streams.questionsState
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Each emitted list replaces the adapter's contents.
                        adapter.submitList(it)
                    }
            )
            add(
                viewModel.streams.verifyEnabled
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Every emission reports a form submit named create-drx-profile and then
                        // navigates to the verification confirmation fragment; the emitted value
                        // itself is not used.
                        analytics.dispatchAction(
                            PaymentAction(
                                FormSubmitEvent(
                                    linkedMapOf(
                                        "name" to "create-drx-profile"
                                    )
                                ), null, null, 6
                            )
                        )
                        postAction(ActionOnlyNavDirections(R.id.action_pharmacyVerificationStepThreeFragment_to_verificationConfirmationFragment))
                    }
            )
            add(
                viewModel.streams.verifyClicks
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // context is null once the fragment is detached, in which case the dialog
                        // is skipped; the positive button runs a PharmacyStoreCallAction for this
                        // fragment.
                        context?.let {
                            it.showAlertDialogWithDefaults(
                                title = R.string.pharmacy_account_upgrade_step_verification_error_failed_title,
                                message = R.string.pharmacy_account_upgrade_step_verification_error_failed_message,
                                positiveButtonMessage = R.string.pharmacy_account_upgrade_step_verification_error_failed_call_button_cta,
                                negativeButtonMessage = R.string.pharmacy_account_upgrade_step_verification_error_failed_dismiss_button_cta,
                                onPositiveClick = PharmacyStoreCallAction(this@PharmacyVerificationStepThreeFragment)
                            )
                        }
                    }
            )
            add(
                viewModel.streams.cashLearnMoreClicks
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // A single-button dialog; as above, nothing is shown without a context.
                        context?.let {
                            it.showAlertDialogWithDefaults(
                                title = R.string.pharmacy_account_upgrade_step_verification_error_title,
                                message = R.string.pharmacy_account_upgrade_step_verification_error_retry_message,
                                positiveButtonMessage = R.string.pharmacy_account_upgrade_step_verification_error_button_cta
                            )
                        }
                    }
            )
            add(
                viewModel.streams.cashLearnMoreEvents
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Shows the general fallback error dialog, with one OK button, for each
                        // event while a context exists.
                        context?.let {
                            it.showAlertDialogWithDefaults(
                                title = R.string.pharmacy_account_verification_step_two_fallback_error_general_title,
                                message = R.string.pharmacy_account_verification_step_two_fallback_error_general_body,
                                positiveButtonMessage = R.string.pharmacy_account_verification_step2_ok_cta
                            )
                        }
                    }
            )
            add(
                viewModel.streams.questionCount
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // Each emitted count is wrapped in a StepErrorEvent and handed to
                        // postAction.
                        postAction(StepErrorEvent(it))
                    }
            )
        }
    }
}
