/*
 * Runs the first step of pharmacy account verification. It sends user input from text fields,
 * switches and buttons into the view model's state relays, and renders the view model's outputs
 * back onto the views: errors, checked states, enabled flags, navigation and toasts. All bindings
 * are made in onStart and collected in one CompositeDisposable that onStop clears, so they are
 * live only while the fragment is started. onViewCreated does one-time view setup: text spans, the
 * stage progress labels, and a language spinner whose choice is sent to the state as "en" or "fr".
 * onResume sends a tracking event and restores a saved security question.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.collection.e_2
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import app.webview.ActionResolver
import app.actions.CompleteMyProfileTracking
import account.MainContentFragment
import za.SpanModel as ClickableConfig
import com.jakewharton.rxbinding3.view.clicks
import com.jakewharton.rxbinding3.widget.checkedChanges
import androidx.core.content.ContextCompat
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepOneConsolidationBinding
import app.environment.AppEnvironment as LanguageConfig
import helpwheel.setUpHelpWheel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping.bindDriver as bindState
import app.context.SpanAttributes as SpanOptions
import app.context.Style as SpanTarget
import app.ui.animation.applySpans as setSpans
import pharmacy.ui.callbacks.DatePickerShower
import tracking.MLCaptureType
import app.pharmacy.refill.AccountDetailsViewModel

class PharmacyVerificationStepOneConsolidationFragment :
    MainContentFragment(R.layout.fragment_verification_step_one_consolidation) {
    val binding by viewBinding(FragmentVerificationStepOneConsolidationBinding::bind)

    val viewModel: AccountDetailsViewModel by viewModel()
    private val actionResolver: ActionResolver by inject()
    /**
     * Shared by every subscription made in onStart; onStop calls clear() rather than dispose(), so
     * the same container can accept new subscriptions on the next onStart.
     */
    private val compositeDisposable = CompositeDisposable()
    internal val languageConfig: LanguageConfig by inject()

    /**
     * onResume runs after onStart, so the output subscriptions already exist when the restored
     * security question is pushed into the state.
     */
    override fun onResume() {
        super.onResume()

        // Tracked on every resume, not once per screen, so returning from the date picker or
        // another screen counts again.
        analytics.track(CompleteMyProfileTracking.INSTANCE)

        (getSavedValue<String>("Security_Question"))?.let { viewModel.state.securityQuestion.accept(it) }
    }

    override fun onStart() {
        super.onStart()

        val state = viewModel.state
        // Reads the delegated binding property once, so every lambda below captures this single
        // reference.
        val binding = binding

        // Each input stream is bound to its matching state relay; the order of these bindings has
        // no dependency between them.
        binding.lastNameTextInput.rawTextObservable.bindState(state.lastName).addTo(compositeDisposable)
        binding.firstNameTextInput.rawTextObservable.bindState(state.firstName).addTo(compositeDisposable)
        binding.dobTextInput.binding.dropdownItem.clicks().bindState(viewModel.state.dobClicks).addTo(compositeDisposable)
        binding.securityQuestionTextInput.binding.dropdownItem.clicks().bindState(viewModel.state.securityQuestionClicks).addTo(compositeDisposable)
        binding.securityAnswerTextInput.rawTextObservable.bindState(state.securityAnswer).addTo(compositeDisposable)
        binding.autoRefillSwitch.checkedChanges().bindState(state.autoRefillEnabled).addTo(compositeDisposable)
        // Only digits reach the state, so "(555) 123-4567" is stored as "5551234567"; an input
        // with no digits yields an empty string.
        binding.phoneNumberTextInput.rawTextObservable
            .map { phone -> phone.filter(Char::isDigit) }
            .bindState(state.phone).addTo(compositeDisposable)
        binding.emailMeToggle.checkedChanges().bindState(state.emailMeEnabled).addTo(compositeDisposable)
        binding.termsToggle.checkedChanges().bindState(state.acceptTerms).addTo(compositeDisposable)
        binding.nextStepBtn.clicks().bindState(state.nextStepClicks).addTo(compositeDisposable)
        binding.emailSwitch.checkedChanges().bindState(state.emailEnabled).addTo(compositeDisposable)
        // The map has a side effect: the phone field is enabled or disabled to match the switch,
        // and the value then passes on unchanged to state.phoneEnabled.
        binding.phoneSwitch.checkedChanges()
            .map { isChecked ->
                binding.phoneNumberTextInput.isEnabled = isChecked
                isChecked
            }
            .bindState(state.phoneEnabled).addTo(compositeDisposable)

        // Every output touches views, so each is observed on the Android main thread before its
        // subscriber runs.
        viewModel.output.apply {
            phoneNumberRequired.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.phoneNumberRequiredTv.isVisible = it }
                .addTo(compositeDisposable)
            firstNameError.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.firstNameTextInput.error = it }
                .addTo(compositeDisposable)
            lastNameError.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.lastNameTextInput.error = it }
                .addTo(compositeDisposable)
            dateOfBirth.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.dobTextInput.binding.dropdownItem.setText(it) }
                .addTo(compositeDisposable)
            securityQuestion.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.securityQuestionTextInput.binding.dropdownItem.setText(it) }
                .addTo(compositeDisposable)
            securityQuestionError.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.securityQuestionTextInput.error = it }
                .addTo(compositeDisposable)
            autoRefillChecked.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.autoRefillSwitch.isChecked = it }
                .addTo(compositeDisposable)
            emailChecked.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.emailSwitch.isChecked = it }
                .addTo(compositeDisposable)
            securityAnswerError.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.securityAnswerTextInput.error = it }
                .addTo(compositeDisposable)
            emailMeChecked.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.emailMeToggle.isChecked = it }
                .addTo(compositeDisposable)
            termsAccepted.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.termsToggle.isChecked = it }
                .addTo(compositeDisposable)
            dateOfBirthError.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.dobTextInput.error = it }
                .addTo(compositeDisposable)
            nextStepEnabled.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.nextStepBtn.isEnabled = it }
                .addTo(compositeDisposable)
            languageSelection.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.selectLanguageSpinner.setSelection(it) }
                .addTo(compositeDisposable)
            // A tap on the date of birth opens the picker on the date chosen so far.
            showDatePicker.observeOn(AndroidSchedulers.mainThread())
                .subscribe(DatePickerShower(this@PharmacyVerificationStepOneConsolidationFragment))
                .addTo(compositeDisposable)
            phoneChecked.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.phoneSwitch.isChecked = it }
                .addTo(compositeDisposable)
            // Subscribed with no handler, so its emissions are discarded; the subscription only
            // keeps this stream running while the fragment is started.
            requestModel
                .subscribe()
                .addTo(compositeDisposable)

            // navigation, error, notificationEmail and textMessageVisible are subscribed on the io
            // scheduler and switched back to the main thread before touching the UI or
            // NavController.
            navigation.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { findNavController().navigate(it) }
                .addTo(compositeDisposable)
            phoneError.observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.phoneNumberTextInput.error = it }
                .addTo(compositeDisposable)
            // requireContext() is safe to call here because this subscription exists only between
            // onStart and onStop.
            error.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show() }
                .addTo(compositeDisposable)
            notificationEmail.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.notificationEmailTextInput.text = it }
                .addTo(compositeDisposable)
            textMessageVisible.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe { binding.textMessageTv.isVisible = it }
                .addTo(compositeDisposable)
        }

        // Opens the auto-refill information through the ActionResolver, with this fragment passed
        // as the host.
        binding.autoRefillLearnMoreBg.clicks()
            .subscribe { actionResolver.openAutoRefillInfo(this) }
            ?.addTo(compositeDisposable)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpHelpWheel(this, MLCaptureType.DRX_CREATE_ACCOUNT, null)
        // Each of these five labels gets a SpanTarget built from R.string.key_bold with a bold
        // typeface span, applied by setSpans.
        this.view?.let { rootView ->
            listOf(
                binding.securityQuestionTv,
                binding.autoRefillTv,
                binding.notificationsTv,
                binding.autoRefillBody,
                binding.privacyPolicyTitleTv
            ).forEach { child ->
                child.setSpans(
                    SpanTarget(
                        rootView.context.getString(R.string.key_bold),
                        SpanOptions(customStyling = listOf(CustomTypefaceSpan.bold()))
                    )
                )
            }

            // The privacy policy text gets two underlined clickable targets in deprecatedBlack:
            // the key_privacyPolicy target opens the privacy policy and the key_terms target opens
            // the terms, both through the ActionResolver.
            binding.privacyPolicyTv.setSpans(
                SpanTarget(
                    rootView.context.getString(R.string.key_privacyPolicy),
                    SpanOptions(
                        link = ClickableConfig().apply {
                            color = ContextCompat.getColor(rootView.context, R.color.deprecatedBlack)
                            onClick = { actionResolver.openPrivacyPolicy(this@PharmacyVerificationStepOneConsolidationFragment) }
                        },
                        underline = true
                    )
                ),
                SpanTarget(
                    rootView.context.getString(R.string.key_terms),
                    SpanOptions(
                        link = ClickableConfig().apply {
                            color = ContextCompat.getColor(rootView.context, R.color.deprecatedBlack)
                            onClick = { actionResolver.openTerms(this@PharmacyVerificationStepOneConsolidationFragment) }
                        },
                        underline = true
                    )
                )
            )
        }

        // The date of birth and security question inputs cannot take focus for typing; their text
        // is set from the dateOfBirth and securityQuestion outputs, and taps are read from their
        // inner dropdownItem in onStart.
        binding.dobTextInput.isFocusable = false
        binding.dobTextInput.isClickable = true
        binding.securityQuestionTextInput.isFocusable = false
        binding.securityQuestionTextInput.isClickable = true
        // The email switch starts checked; the emailChecked output can change it once onStart has
        // subscribed.
        binding.emailSwitch.isChecked = true
        // The three stage labels are set in display order before updateStep(0) is called.
        binding.stageProgressView.apply {
            this.textDetails = listOf(
                context.getString(R.string.pharmacy_account_verification_step_profile_consolidation),
                context.getString(R.string.pharmacy_account_verification_step_location),
                context.getString(R.string.pharmacy_account_verification_step_verification)
            )
            updateStep(0)
        }

        // The app's current language is listed first in the spinner
        val spinnerArray = if (languageConfig.isEnglish) {
            arrayOf(getString(R.string.pharmacy_account_verification_step1_language_english_consolidation), getString(R.string.pharmacy_account_verification_step1_language_french_consolidation))
        } else {
            arrayOf(getString(R.string.pharmacy_account_verification_step1_language_french_consolidation), getString(R.string.pharmacy_account_verification_step1_language_english_consolidation))
        }

        // The adapter keeps the array order, so position 0 is English in an English app and French
        // otherwise.
        val adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, spinnerArray)
        binding.selectLanguageSpinner.adapter = adapter
        // Android also calls this listener when the spinner is first laid out and after
        // setSelection from the languageSelection output, so state.language receives a value
        // without a user tap.
        binding.selectLanguageSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The code is chosen by comparing the selected label with the English string, not
                // by position, because the order depends on the app language; in a French app,
                // position 0 is French and yields "fr".
                val index = if (binding.selectLanguageSpinner.selectedItem.toString() == getString(R.string.pharmacy_account_verification_step1_language_english_consolidation)) "en" else "fr"
                viewModel.state.language.accept(index)
            }

            // Left empty, so an empty selection keeps whatever language was last sent to the
            // state.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Skipped when the fragment has no context; otherwise confirmActionTv gets the
        // notifications note, passed together with a bold SpanTarget for R.string.key_bold.
        context?.let { safeContext ->
            binding.confirmActionTv.text = e_2.m(
                getString(R.string.pharmacy_account_verification_step1_prescription_notifications_note),
                SpanTarget(
                    safeContext.getString(R.string.key_bold),
                    SpanOptions(customStyling = listOf(CustomTypefaceSpan.bold()))
                )
            )
        }
    }

    override fun onStop() {
        super.onStop()
        // onStart subscribes again each time it runs, so without this clear each return to the
        // screen would add a second copy of every binding and output subscription.
        compositeDisposable.clear()
    }
}
