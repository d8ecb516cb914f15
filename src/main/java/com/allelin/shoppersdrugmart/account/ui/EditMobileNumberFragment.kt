/*
 * Lets the user edit a mobile number and save it through the view model, then shows a success or
 * error dialog. Bindings between the text input and the view model's subjects and streams are made
 * in onResume and dropped in onPause, so they live only while the screen is visible. Typed text
 * and focus loss feed the view model; its number, validation, validity and patch-result streams
 * set the input text, its validation state, the save button and the dialog. The save click, bound
 * in onViewCreated, starts the save.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentEditMobileNumberBinding
import app.ui.helpers.showAlertDialogWithDefaults
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import account.ui.handlers.EditMobileNumberArgs
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.actions.PaymentRowActionRTwo
import app.account.PhoneNumberPatchViewModel as MobileNumberViewModel

class EditMobileNumberFragment : MainContentFragment(R.layout.fragment_edit_mobile_number) {
    /**
     * Holds every subscription made in onResume, so onPause can drop them all at once.
     */
    private val compositeDisposable = CompositeDisposable()
    private val binding by viewBinding(FragmentEditMobileNumberBinding::bind)
    private val navArgs by navArgs<EditMobileNumberArgs>()
    /**
     * Lives as long as the fragment instance, so the argument number is pushed only on the first
     * resume and a later resume does not overwrite what was typed.
     */
    private var initialNumberSeeded = false
    val viewModel by viewModel<MobileNumberViewModel>()


    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionRTwo.INSTANCE)
        viewModel
            .apply {
                binding.mobileNumberTextInput.rawTextObservable.subscribe {
                    mobileNumberSubject.onNext(it)
                    // Each text change also pushes Validations(true) along with the new text.
                    validationsSubject.onNext(MobileNumberViewModel.Validations(true))
                }?.addTo(compositeDisposable)
                mobileNumberStream.subscribe {
                    binding.mobileNumberTextInput.setText(it)
                }.addTo(compositeDisposable)
                binding.mobileNumberTextInput.focusOutObservable.subscribe {
                    validationsSubject.onNext(MobileNumberViewModel.Validations(true))
                }?.addTo(compositeDisposable)
                validation.subscribe {
                    binding.mobileNumberTextInput.setValidation(it)
                }.addTo(compositeDisposable)
                isValid.subscribe {
                    binding.mobileNumberSaveButton.isEnabled = it
                }.addTo(compositeDisposable)
                // Observed on the main thread because the handler shows dialogs.
                patchResults.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    if (it) {
                        // If the fragment has no context, the safe call skips the dialog and
                        // nothing is shown.
                        context
                            ?.showAlertDialogWithDefaults(
                                title = R.string.pharmacy_account_edit_mobile_number_success_modal_title,
                                message = R.string.pharmacy_account_edit_mobile_number_success_modal_message,
                                onPositiveClick = EditMobileNumberFragmentAction(this@EditMobileNumberFragment),
                            )
                    } else {
                        // The error dialog gets no positive-click action, so the user stays here
                        // and can try again.
                        context
                            ?.showAlertDialogWithDefaults(
                                title = R.string.pharmacy_account_edit_mobile_number_error_modal_title,
                                message = R.string.pharmacy_account_edit_mobile_number_error_modal_message,
                            )
                    }
                }.addTo(compositeDisposable)
                // Seed the input once with the number passed in the navigation arguments
                if (!initialNumberSeeded) {
                    initialNumberSeeded = true
                    mobileNumberSubject.onNext(navArgs.initialNumber)
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // clear() instead of dispose() keeps the container usable, because a disposed
        // CompositeDisposable would dispose at once anything added on the next resume.
        compositeDisposable.clear()
    }

    /** Leaves the screen once the saved number is confirmed. */
    fun submit() {
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once per view rather than in onResume, so the listener is not re-added on every
        // resume.
        binding.mobileNumberSaveButton.setOnClickListener {
            viewModel.saveNumber()
        }
    }
}
