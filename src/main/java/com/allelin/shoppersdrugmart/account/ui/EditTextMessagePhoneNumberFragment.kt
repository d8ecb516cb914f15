/*
 * Screen for editing a text-message phone number. Each onResume seeds the view model once per
 * created view from the navigation argument, wires the text field and save button into the view
 * model's inputs, and routes each output to a handler object that is built with this fragment. The
 * view model is created with the account type argument, which defaults to MainAccount when absent.
 * Every subscription goes into one CompositeDisposable that onPause clears, so each resume
 * subscribes afresh. onViewCreated resets the seeding flag and bolds part of the note text.
 */
package com.allelin.shoppersdrugmart.account.ui

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import account.MainContentFragment
import account.ui.handlers.EditTextMessagePhoneNumberFragmentArgs
import account.ui.handlers.PhoneNumberErrorHandler
import account.ui.handlers.PhoneNumberUpdateSuccessHandler
import account.ui.handlers.PhoneNumberValidationHandler
import account.ui.handlers.PhoneNumberVisibilityHandler
import app.account.MobileNumberViewModel
import app.actions.PaymentRowActionRTwo
import app.context.SpanAttributes
import app.context.Style
import app.mapping.RxExtensions
import app.ui.animation.TextAnimations
import app.interop.createClicksObservable
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentEditTextMessagePhoneNumberBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver

class EditTextMessagePhoneNumberFragment :
    MainContentFragment(R.layout.fragment_edit_text_message_phone_number) {

    val binding: FragmentEditTextMessagePhoneNumberBinding by viewBinding(FragmentEditTextMessagePhoneNumberBinding::bind)

    private val navArgs: EditTextMessagePhoneNumberFragmentArgs by navArgs()

    /**
     * Koin runs this parameter lambda on first access, which in this fragment is onResume, so the
     * nav args are already readable when the account type is read.
     */
    private val viewModel: MobileNumberViewModel by viewModel {
        parametersOf(navArgs.accountType ?: DRxAccountType.MainAccount)
    }

    /**
     * One container for the fragment's lifetime, filled on each resume and emptied on each pause.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Survives pause and resume but is reset in onViewCreated, so a recreated view is seeded
     * again, while a plain resume keeps what the user typed.
     */
    private var isPhoneNumberSeeded = false

    override fun onResume() {
        super.onResume()
        analytics.track(PaymentRowActionRTwo.INSTANCE)
        viewModel.inputs.run {
            // Once per view: with a phone number argument, the view model and the text field are
            // both seeded and the number is flagged as present. Without one, only the null flag is sent.
            if (!isPhoneNumberSeeded) {
                isPhoneNumberSeeded = true
                navArgs.phoneNumber?.let {
                    mobileNumber.accept(it)
                    binding.mobileNumberTextInput.setText(it)
                    isMobileNumberNull.accept(false)
                } ?: isMobileNumberNull.accept(true)
            }

            // This binding is made after seeding, so the setText call above happens before the
            // text field is observed; that is why seeding also pushes the number into mobileNumber
            // directly.
            compositeDisposable.add(
                RxExtensions.bindDriver(
                    binding.mobileNumberTextInput.rawTextObservable,
                    mobileNumber
                )
            )
            // Each save-button click is forwarded to the view model's saveButtonClicked input.
            compositeDisposable.add(
                RxExtensions.bindDriver(
                    binding.mobileNumberSaveButton.createClicksObservable(),
                    saveButtonClicked
                )
            )
        }
        viewModel.outputs.run {
            // No scheduler is set here, so the visibility handler runs on whichever thread
            // isSaveEnabled emits on.
            compositeDisposable.add(
                isSaveEnabled.subscribe { enabled ->
                    PhoneNumberVisibilityHandler(this@EditTextMessagePhoneNumberFragment)(enabled)
                }
            )
            // A new handler is built for every emission; the result is moved to the main thread
            // before the handler runs.
            compositeDisposable.add(
                saveSuccess
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { s ->
                        PhoneNumberUpdateSuccessHandler(this@EditTextMessagePhoneNumberFragment)(s)
                    }
            )
            compositeDisposable.add(
                saveFailure
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { throwable ->
                        PhoneNumberErrorHandler(this@EditTextMessagePhoneNumberFragment)(throwable)
                    }
            )
            // Unlike the two streams above, only observeOn is set here, so the subscription itself
            // is made on the calling thread.
            compositeDisposable.add(
                saveResult
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isValidNumber ->
                        PhoneNumberValidationHandler(this@EditTextMessagePhoneNumberFragment)(
                            isValidNumber
                        )
                    }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // clear() rather than dispose(): a disposed container disposes what the next onResume adds.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new view means an empty text field, so the next onResume must seed it again.
        isPhoneNumberSeeded = false
        // Skipped when the fragment has no context; otherwise spans are applied to the occurrence
        // of the key_bold string in the note.
        context?.let {
            binding.mobeilNumberNote.apply {
                val titleString = it.getString(R.string.key_bold)
                TextAnimations.applySpans(
                    this,
                    Style(
                        key = titleString,
                        attributes = SpanAttributes(
                            customStyling = listOf(CustomTypefaceSpan.createBold())
                        )
                    )
                )
            }
        }
    }
}
