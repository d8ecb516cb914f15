/*
 * Screen where the user types an answer for a security question whose id comes from the navigation
 * arguments. In onResume it connects the answer text input to SecurityQuestionViewModel in both
 * directions. Typed text and focus loss flow into the view model, while answers, validation
 * results, the non-empty state and submit results flow back to the input, the save button and
 * dialogs. Every subscription goes into one CompositeDisposable that onPause clears, so they live
 * only while the fragment is resumed.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentSecurityAnswerBinding
import account.MainContentFragment
import app.actions.PaymentRowActionSTwo
import account.ui.handlers.DispatchClickListener
import account.ui.handlers.SecurityAnswerFragmentArgs
import app.ui.helpers.addLevelFragment
import app.ui.helpers.showAlertDialogWithDefaults
import account.menu.AccessLevel
import app.account.SecurityQuestionViewModel
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class SecurityAnswerFragment : MainContentFragment(R.layout.fragment_security_answer) {

    private val binding by viewBinding(FragmentSecurityAnswerBinding::bind)

    private val argsViewModel: SecurityAnswerFragmentArgs by navArgs()

    /**
     * Koin passes securityQuestionId from the navigation arguments to the view model's definition
     * as a parameter.
     */
    val viewModel: SecurityQuestionViewModel by viewModel {
        parametersOf(argsViewModel.securityQuestionId)
    }

    /**
     * Cleared rather than disposed in onPause, so the same container can take new subscriptions on
     * the next resume.
     */
    private val disposables = CompositeDisposable()

    override fun onResume() {
        super.onResume()

        // Sent on every resume, not only when the screen is first shown.
        analytics.dispatchState(PaymentRowActionSTwo.INSTANCE)

        with(viewModel) {
            // Answers emitted by the view model overwrite the text in the input.
            answerChanges.subscribe {
                binding.securityAnswerTextInput.setText(it)
            }.let(disposables::add)

            // Typed text reaches the view model through TextChangeHandler, and focus loss reaches
            // it through FocusOutHandler.
            binding.securityAnswerTextInput.rawTextObservable
                .subscribe(TextChangeHandler(this))
                ?.let(disposables::add)

            binding.securityAnswerTextInput.focusOutObservable
                .subscribe(FocusOutHandler(this))
                ?.let(disposables::add)

            // Each validation result from the view model is shown on the input.
            validationResult.subscribe {
                binding.securityAnswerTextInput.setValidation(it)
            }.let(disposables::add)

            // The save button stays enabled only while the view model reports a non-empty answer.
            answerNotEmpty.subscribe {
                binding.securityAnswerSaveButton.isEnabled = it
            }.let(disposables::add)

            // Only this stream is moved to the main thread before touching the UI; the others are
            // observed on whatever thread emits them. If the fragment has no context, no dialog is
            // shown.
            submitResult
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { success ->
                    if (success) {
                        // Only confirming the success dialog calls submit; the error dialog
                        // has no click action.
                        context?.showAlertDialogWithDefaults(
                            R.string.pharmacy_account_security_success_modal_title,
                            R.string.pharmacy_account_security_success_modal_message,
                            onPositiveClick = SecurityAnswerFragmentAction(this@SecurityAnswerFragment)
                        )
                    } else {
                        context?.showAlertDialogWithDefaults(
                            R.string.pharmacy_account_security_error_modal_title,
                            R.string.pharmacy_account_security_error_modal_message
                        )
                    }
                }.let(disposables::add)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addLevelFragment(this, AccessLevel.DRX, null)

        binding.securityAnswerSaveButton.setOnClickListener(DispatchClickListener(this, 0))

        binding.securityQuestionStageProgress.apply {
            // The progress bar shows two steps, question then answer.
            setSteps(
                listOf(
                    context.getString(R.string.pharmacy_account_security_step_question),
                    context.getString(R.string.pharmacy_account_security_step_answer)
                )
            )
            updateStep(1)
        }
    }

    /**
     * The new answer is saved: leaves the answer and question screens for the one that opened them.
     */
    fun submit() {
        popBackStackTo(R.id.securityQuestionFragment, true)
    }

    override fun onPause() {
        super.onPause()
        // Subscriptions are created again in onResume
        disposables.clear()
    }
}
