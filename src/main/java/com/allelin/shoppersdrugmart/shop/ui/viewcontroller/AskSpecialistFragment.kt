/*
 * Connects a contact form screen to its view model each time it starts. The view model's
 * form-state streams drive field validation, the send button, the subject text, two dialog streams
 * and analytics dispatch. The fields' raw text and the send button's clicks are bound to the
 * form-input side. All subscriptions go into one CompositeDisposable, which onStop clears, so
 * every onStart subscribes again from scratch.
 */
package com.allelin.shoppersdrugmart.shop.ui.viewcontroller

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentAskSpecialistBinding
import app.productlist.ContactFormViewModel
import app.ui.callbacks.AskSpecialistErrorDialogAction
import app.ui.callbacks.AskSpecialistFragmentArgs
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver
import com.jakewharton.rxbinding3.view.clicks

class AskSpecialistFragment : MainContentFragment(R.layout.fragment_ask_specialist) {
    val viewModel: ContactFormViewModel by viewModel()
    /**
     * Holds every subscription made in onStart; clear() rather than dispose() keeps it reusable
     * for the next start.
     */
    private val compositeDisposable = CompositeDisposable()
    private val binding by viewBinding(FragmentAskSpecialistBinding::bind)
    private val args: AskSpecialistFragmentArgs by navArgs()

    override fun onStart() {
        super.onStart()

        // The state and input holders are read once per start, and every binding below uses the
        // objects read here.
        val formState = viewModel.formState.value
        val formInputs = viewModel.formInputs.value

        with(formState) {
            with(binding) {
                // Validation results are observed on the main thread because they update views.
                compositeDisposable.add(firstNameError
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(firstNameTextInput::setValidation))

                compositeDisposable.add(lastNameError
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(lastNameTextInput::setValidation))

                compositeDisposable.add(emailError
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(emailTextInput::setValidation))

                compositeDisposable.add(messageError
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(messageTextInput::setValidation))

                compositeDisposable.add(formState.sendButtonEnabled
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendBtn::setEnabled))

                // This stream is the only source of the subject text, since onViewCreated makes
                // the subject field non-editable.
                compositeDisposable.add(formState.productInfoEmailText
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(subjectTextInput::setText))

                // Each emission (the sent form's confirmation title and message) opens a dialog with them.
                compositeDisposable.add(characterLimits
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AskSpecialistErrorDialogAction(this@AskSpecialistFragment)))

                // Each emission (a failed send's title and message) opens a dialog with them.
                compositeDisposable.add(remainingCharacters
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AskSpecialistErrorDialogAction(this@AskSpecialistFragment)))

                // Analytics states are dispatched on the main thread as the view model emits them.
                compositeDisposable.add(analyticsData
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        analytics.dispatchState(it)
                    })
            }
        }
        with(formInputs) {
            with(binding) {
                // Each field's raw text is bound to its matching input, and the returned
                // disposable is kept so onStop ends the binding.
                compositeDisposable
                    .add(firstNameTextInput.rawTextObservable.bindDriver(firstName))

                compositeDisposable
                    .add(lastNameTextInput.rawTextObservable.bindDriver(lastName))

                compositeDisposable
                    .add(emailTextInput.rawTextObservable.bindDriver(email))

                compositeDisposable
                    .add(messageTextInput.rawTextObservable.bindDriver(message))

                // The product info from the navigation arguments is pushed on every start, after
                // all the state subscriptions above exist.
                productInfoEmail.accept(args.productInfo)

                // Button clicks are bound only while the fragment is started.
                compositeDisposable
                    .add(sendBtn.clicks().bindDriver(sendButtonClicked))
                // The screen analytics request is sent once per start, after all inputs are bound.
                viewModel.formInputs.value.requestScreenAnalytics.accept(Unit)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user cannot edit the subject; it is filled from the product info stream.
        binding.subjectTextInput.isEnabled = false
    }

    override fun onStop() {
        super.onStop()
        // Stopping the fragment ends all view and view-model bindings until the next onStart.
        compositeDisposable.clear()
    }
}
