/*
 * Shows a security-question challenge screen and connects its views to a
 * SecurityQuestionViewModel. Each time the fragment resumes, it sends the answer text and the
 * debounced button clicks into the view model's inputs. It also subscribes one callback object to
 * each view-model output and to repository.stateChanges. All of these subscriptions live in one
 * CompositeDisposable, which is cleared on pause, so nothing reaches the fragment while it is
 * paused. The back button is replaced with popToStartDestination for as long as the view exists.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import app.alerts.AlertData
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import pharmacy.ui.callbacks.SecurityChallengeDismissAction
import pharmacy.ui.callbacks.SecurityChallengeEnabledUpdater
import pharmacy.ui.callbacks.SecurityChallengeErrorCallback
import pharmacy.ui.callbacks.SecurityChallengeErrorHandler
import pharmacy.ui.callbacks.SecurityChallengeForgotAnswerLambda
import pharmacy.ui.callbacks.SecurityChallengeForgottenButtonToggle
import pharmacy.ui.callbacks.SecurityChallengePreviousNavigator
import pharmacy.ui.callbacks.SecurityChallengeTitleUpdater
import pharmacy.ui.callbacks.SecurityChallengeUnlockAction
import pharmacy.ui.callbacks.SecurityChallengeUnlockHandler
import pharmacy.ui.callbacks.SecurityChallengeValidationHandler
import pharmacy.ui.callbacks.SecurityQuestionBinder
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDrxSecurityChallengeBinding
import app.ui.helpers.AlertDialogs
import account.MainContentFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import app.mapping.withSwitcher
import app.actions.LoginSecurityQuestionTracking
import app.interop.clicksWithDebounce
import app.pharmacy.refill.SecurityQuestionViewModel

class SecurityChallengeFragment :
    MainContentFragment(R.layout.fragment_drx_security_challenge) {

    companion object {
        @JvmStatic
        fun showRetryDialog(fragment: SecurityChallengeFragment, message: String){
            val context = fragment.context
            // Fragment.getContext returns null while the fragment is detached, so in that case the
            // dialog is skipped silently rather than throwing.
            if (context != null) {
                AlertDialogs.showAlertDialogData(
                    context,
                    AlertData(
                        title = fragment.getString(R.string.pharmacy_account_security_challenge_retry_title),
                        message = message,
                        positiveMessage = fragment.getString(R.string.pharmacy_account_security_challenge_retry_button)
                    )
                )
            }
        }
    }

    /**
     * The binding is built from the fragment's root view by BindingFactory.
     */
    val binding by viewBinding(BindingFactory)
    private val viewModel: SecurityQuestionViewModel by viewModel()
    /**
     * A single instance is reused across resume cycles, so it is cleared rather than disposed:
     * adding to a disposed CompositeDisposable disposes the new item immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Instance shortcut that forwards to the companion helper with this fragment.
     */
    fun showRetryDialog(message: String) = showRetryDialog(this, message)

    /** A verified answer closes the challenge; the screen beneath asks again with the new token. */
    fun dismissChallenge() {
        findNavController().popBackStack()
    }

    /** The general error's retry asks for the question again. */
    fun retry() = viewModel.retryClicks.accept(Unit)

    /**
     * Implements the (View) -> binding function type so it can be handed to viewBinding as a plain
     * object.
     */
    object BindingFactory : (View) -> FragmentDrxSecurityChallengeBinding {
        override fun invoke(view: View): FragmentDrxSecurityChallengeBinding {
            return FragmentDrxSecurityChallengeBinding.bind(view)
        }
    }

    /**
     * Every subscription is created here and removed in onPause, so each resume builds a fresh
     * set. Any event emitted while paused is not delivered to these consumers.
     */
    override fun onResume() {
        super.onResume()
        analytics.track(LoginSecurityQuestionTracking.INSTANCE)
        // repository.stateChanges is subscribed twice, once per consumer, so each consumer gets
        // its own subscription and its own scheduler hops.
        compositeDisposable.add(
            repository.stateChanges
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SecurityChallengeTitleUpdater(this))
        )
        compositeDisposable.add(
            repository.stateChanges
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SecurityChallengeForgottenButtonToggle(this))
        )
        // bindDriver returns a Disposable, so the view-to-input links are cleared together with
        // the output subscriptions.
        with(viewModel.inputs) {
            compositeDisposable.add(binding.securityQuestionPromptEditText.rawTextObservable.bindDriver(securityAnswer))
            // Debouncing applies only to the two buttons; the raw answer text is forwarded
            // unthrottled.
            compositeDisposable.add(binding.securityQuestionPromptContinueButton.clicksWithDebounce().bindDriver(continueClicked))
            compositeDisposable.add(binding.securityQuestionPromptForgottenButton.clicksWithDebounce().bindDriver(forgotClicked))
        }

        with(viewModel.outputs) {
            compositeDisposable.add(
                answer.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityQuestionBinder(this@SecurityChallengeFragment))
            )

            // The step navigation is combined with repository.stateChanges through withSwitcher
            // before it reaches the unlock consumer.
            compositeDisposable.add(
                navigateToStep.withSwitcher(repository.stateChanges)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeUnlockAction(this@SecurityChallengeFragment))
            )

            compositeDisposable.add(
                navigateToDetails
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeDismissAction(this@SecurityChallengeFragment))
            )

            // The forgot-answer navigation goes through the same withSwitcher combination with
            // stateChanges as the step navigation above.
            compositeDisposable.add(
                navigateToForgotAnswer.withSwitcher(repository.stateChanges)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeUnlockHandler(this@SecurityChallengeFragment))
            )

            compositeDisposable.add(
                navigateToPrevious
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengePreviousNavigator(this@SecurityChallengeFragment))
            )

            compositeDisposable.add(
                showError
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeErrorHandler(this@SecurityChallengeFragment))
            )

            // This stream and the two at the end have no subscribeOn, so they are subscribed on
            // the main thread that calls onResume; observeOn still delivers their items on the
            // main thread.
            compositeDisposable.add(
                enabled
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeEnabledUpdater(this@SecurityChallengeFragment))
            )

            compositeDisposable.add(
                submitClicks
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeErrorCallback(this@SecurityChallengeFragment))
            )

            compositeDisposable.add(
                answerChanged
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeForgotAnswerLambda(this@SecurityChallengeFragment))
            )

            compositeDisposable.add(
                answerText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(SecurityChallengeValidationHandler(this@SecurityChallengeFragment))
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() disposes the current subscriptions but keeps the container open for the next
        // onResume.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing true makes the callback active as soon as it is registered, so back presses go
        // to popToStartDestination instead of the default back behaviour.
        val onBackPressed = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                popToStartDestination()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so a
        // recreated view does not stack duplicate callbacks.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressed)
    }
}
