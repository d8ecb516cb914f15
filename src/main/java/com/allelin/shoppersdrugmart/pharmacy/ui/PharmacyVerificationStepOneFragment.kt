/*
 * Runs the first step of a pharmacy account verification form, collecting name, date of birth, a
 * security question and answer, auto-refill, notification and terms choices. While the fragment is
 * started, each input widget's events are pushed into the view model's input subjects, and each
 * pipeline output is subscribed on the main thread to drive one widget property. A security
 * question picked on another screen comes back as a navigation result in onResume and is forwarded
 * into the same inputs. All subscriptions are made in onStart and cleared in onStop, so they are
 * rebuilt each time the fragment becomes visible again.
 */
package com.allelin.shoppersdrugmart.pharmacy.ui

import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible

import analytics.ActionType
import analytics.TrackedAction

import base.BaseStageFragment

import com.jakewharton.rxbinding3.view.clicks
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarConfig
import com.allelin.shoppersdrugmart.app.ui.view.ToolbarTitle

import com.allelin.shoppersdrugmart.databinding.FragmentVerificationStepOneBinding

import html.asHtml

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import pages.PageName

import pageview.trackPageView

import app.mapping.bindDriver

import settings.AppSettings

import spannable.setTextWithStyledSpans

import spans.LinkStyle
import spans.SpanStyle
import spans.StyledSegment

import tracking.AnalyticsEvent
import tracking.ScreenLabel

import viewmodel.PharmacyVerificationStepOneViewModel

/**
 * Renders only; validation, enablement and visibility rules come from the view model's pipeline,
 * and this fragment just reflects each emitted Boolean onto a view.
 */
class PharmacyVerificationStepOneFragment :
    BaseStageFragment(R.layout.fragment_verification_step_one) {

    /**
     * Bound to the fragment's view, so it is only usable between view creation and view
     * destruction.
     */
    private val binding by viewBinding(FragmentVerificationStepOneBinding::bind)
    /**
     * Built once per fragment instance and returned unchanged by toolbarConfig.
     */
    private val stageConfig = ToolbarConfig.ViewConfigParams(
        ToolbarTitle.TextTitle(R.string.pharmacy_account_verification_step1_title)
    )

    private val viewModel: PharmacyVerificationStepOneViewModel by viewModel()
    private val dependency: AppSettings by inject()

    /**
     * Holds every subscription made in onStart; clear() in onStop disposes them but keeps the
     * container usable, so the next onStart can add to it again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Runs on each fragment creation, including recreation, so the screen label and the form_start
     * event are sent again whenever the fragment is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analyticsHub.setScreenLabel(ScreenLabel.VERIFICATION_STEP_ONE)
        analyticsHub.navigate(
            AnalyticsEvent(
                TrackedAction("form_start", ActionType.FORM, linkedMapOf("name" to "create-drx-profile"))
            )
        )
    }

    override fun onResume() {
        super.onResume()
        // The result is present only when returning from the question picker; otherwise it is null
        // and nothing is forwarded.
        val securityQuestion = getNavigationResult("Security_Question") as String?
        securityQuestion?.let {
            // onStart has already run by this point, so the pipeline subscriptions exist when the
            // picked question is pushed in.
            viewModel.inputData.value.securityQuestionSelection.onNext(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Feed the view's inputs into the view model
        val inputData = viewModel.inputData.value
        with(binding) {
            compositeDisposable += bindTo(
                lastNameTextInput.rawTextObservable,
                inputData.lastName
            )
            compositeDisposable += bindTo(
                firstNameTextInput.rawTextObservable,
                inputData.firstName
            )
            compositeDisposable += bindTo(
                dobTextInput.wrappedClicks,
                viewModel.inputData.value.dobClicks
            )
            compositeDisposable += bindTo(
                securityQuestionTextInput.wrappedClicks,
                viewModel.inputData.value.showQuestionSelectionUi
            )
            compositeDisposable += bindTo(
                securityAnswerTextInput.rawTextObservable,
                inputData.securityAnswer
            )
            // Switch state changes are sent as toggle events; the view model, not the switch,
            // decides the resulting checked state that flows back.
            compositeDisposable += bindTo(autoRefillSwitch.onCheckedChangeReactive(), inputData.toggleAutoRefill)
            compositeDisposable += bindTo(
                notificationsToggle.onCheckedChangeReactive(),
                inputData.toggleNotification
            )
            compositeDisposable += bindTo(
                notificationEmailTextInput.rawTextObservable,
                inputData.emailText
            )
            // Only leading and trailing whitespace is removed, so " 416 555 " arrives as "416 555"
            // and inner spaces stay.
            compositeDisposable += bindTo(
                notificationPhoneTextInput.rawTextObservable.map(String::trim),
                inputData.phoneText
            )
            compositeDisposable += bindTo(
                emailMeToggle.onCheckedChangeReactive(),
                inputData.toggleEmailMe
            )
            compositeDisposable += bindTo(termsToggle.onCheckedChangeReactive(), inputData.toggleTerms)
            // Clicks reach the view model even though the button's enabled state is itself driven
            // by continueButtonEnabled below.
            compositeDisposable += bindTo(nextStepBtn.clicks(), inputData.nextStepCta)
            // A click only reports the tap; the checkbox's selected state changes solely when
            // emailChecked or phoneChecked emits.
            compositeDisposable += bindTo(emailCheckbox.clicks(), inputData.emailToggled)
            compositeDisposable += bindTo(phoneCheckbox.clicks(), inputData.phoneToggled)
        }

        // Render the view model's outputs
        val pipeline = viewModel.pipeline.value
        with(pipeline) {
            compositeDisposable += notificationsVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateNotificationsVisibility)

            // Each output is moved to the main thread before its handler touches a view, since
            // these streams may emit from other threads.
            compositeDisposable += firstNameErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateFirstNameErrorVisibility)
            compositeDisposable += lastNameErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateLastNameErrorVisibility)
            compositeDisposable += securityQuestionErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateSecurityQuestionErrorVisibility)
            compositeDisposable += securityAnswerErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateSecurityAnswerErrorVisibility)
            compositeDisposable += securityAnswerEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateSecurityAnswerState)
            // The pipeline reports hidden, the handler expects visible, so true becomes false and
            // the input is hidden.
            compositeDisposable += emailInputHidden
                .observeOn(AndroidSchedulers.mainThread())
                .map(Boolean::not)
                .subscribe(::updateEmailInputVisibility)
            compositeDisposable += phoneInputHidden
                .observeOn(AndroidSchedulers.mainThread())
                .map(Boolean::not)
                .subscribe(::updatePhoneInputVisibility)

            compositeDisposable += emailErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateEmailErrorVisibility)

            compositeDisposable += phoneErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updatePhoneErrorVisibility)

            compositeDisposable += emailChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateEmailCheckbox)

            compositeDisposable += autoRefillHidden
                .observeOn(AndroidSchedulers.mainThread())
                .map(Boolean::not)
                .subscribe(::updateAutoRefillVisibility)

            compositeDisposable += phoneChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updatePhoneCheckbox)

            compositeDisposable += termsButtonErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateTermsButtonErrorVisibility)

            compositeDisposable += continueButtonEnabled
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateContinueButton)

            compositeDisposable += dobErrorVisibility
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateDobErrorVisibility)

            compositeDisposable += emailMeChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateEmailMeToggle)

            // Subscribed with no consumer, so the stream stays active for its side effects while
            // the fragment is started and is disposed with the rest in onStop.
            compositeDisposable += requestModel
                .subscribe()

            // subscribeOn moves the upstream subscription work to the IO scheduler, and observeOn
            // brings emissions back to the main thread for the view update.
            compositeDisposable += credentialsVisibility
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateCredentialsVisibility)

            compositeDisposable += termsChecked
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateTermsToggle)

            compositeDisposable += termsVisibilityOutput
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::updateTermsVisibility)
        }

        // subscribe returns a non-null Disposable here, so it is always added to the composite.
        binding.autoRefillLearnMoreBg.clicks()
            .subscribe(::onAutoRefillLearnMoreClicked)
            .addToComposite()
    }

    /**
     * Accepts a nullable receiver and ignores null, adding any real subscription to the shared
     * composite so onStop clears it.
     */
    private fun Disposable?.addToComposite() {
        this?.let {
            compositeDisposable.add(it)
        }
    }

    private fun updateNotificationsVisibility(visible: Boolean) {
        binding.notificationInputGroup.isVisible = visible
    }

    private fun updateEmailInputVisibility(visible: Boolean) {
        binding.notificationEmailTextInput.isVisible = visible
    }

    private fun updatePhoneInputVisibility(visible: Boolean) {
        binding.notificationPhoneTextInput.isVisible = visible
    }

    /**
     * Error state is signalled by setting the input's selected flag rather than by text or
     * visibility changes.
     */
    private fun updateEmailErrorVisibility(showError: Boolean) {
        binding.notificationEmailTextInput.isSelected = showError
    }

    private fun updatePhoneErrorVisibility(showError: Boolean) {
        binding.notificationPhoneTextInput.isSelected = showError
    }

    private fun updateFirstNameErrorVisibility(showError: Boolean) {
        binding.firstNameTextInput.isSelected = showError
    }

    private fun updateLastNameErrorVisibility(showError: Boolean) {
        binding.lastNameTextInput.isSelected = showError
    }

    private fun updateDobErrorVisibility(showError: Boolean) {
        binding.dobTextInput.isSelected = showError
    }

    private fun updateTermsButtonErrorVisibility(showError: Boolean) {
        binding.termsBackground.isSelected = showError
    }

    /**
     * Selected, not checked, is used to show the checkbox state, matching the way clicks are
     * reported without toggling the view.
     */
    private fun updateEmailCheckbox(checked: Boolean) {
        binding.emailCheckbox.isSelected = checked
    }

    private fun updatePhoneCheckbox(checked: Boolean) {
        binding.phoneCheckbox.isSelected = checked
    }

    private fun updateEmailMeToggle(checked: Boolean) {
        binding.emailMeToggle.isChecked = checked
    }

    private fun updateTermsToggle(checked: Boolean) {
        binding.termsToggle.isChecked = checked
    }

    private fun updateContinueButton(enabled: Boolean) {
        binding.nextStepBtn.isEnabled = enabled
    }

    private fun updateCredentialsVisibility(visible: Boolean) {
        binding.credentialLayout.isVisible = visible
    }

    private fun updateTermsVisibility(visible: Boolean) {
        binding.termsBackground.isVisible = visible
    }

    /**
     * Label, learn-more area, switch and separator are shown or hidden together so the auto-refill
     * row never appears partly.
     */
    private fun updateAutoRefillVisibility(visible: Boolean) {
        binding.run {
            autoRefillTv.isVisible = visible
            autoRefillLearnMoreBg.isVisible = visible
            autoRefillSwitch.isVisible = visible
            autoRefillSeparator.isVisible = visible
        }
    }

    /**
     * Each tap flips the explanation body, so shown becomes hidden and hidden becomes shown.
     */
    private fun onAutoRefillLearnMoreClicked(@Suppress("UNUSED_PARAMETER") click: Unit) {
        binding.autoRefillBody.isVisible = !binding.autoRefillBody.isVisible
    }

    private fun updateSecurityAnswerState(enabled: Boolean) {
        binding.securityAnswerTextInput.isEnabled = enabled
        // A disabled answer field is drawn at half opacity, so it stays visible while the question
        // is not yet usable.
        binding.securityAnswerTextInput.alpha = if (enabled) 1f else 0.5f
    }

    private fun updateSecurityAnswerErrorVisibility(showError: Boolean) {
        binding.securityAnswerTextInput.isSelected = showError
    }

    private fun updateSecurityQuestionErrorVisibility(showError: Boolean) {
        binding.securityQuestionTextInput.isSelected = showError
    }

    private fun onPrivacyPolicyClicked() {
        // Sends the same key string that marks the privacy policy link segment in onViewCreated,
        // letting the view model tell which link was tapped.
        viewModel.inputData.value.linkClicks.onNext(getString(R.string.key_privacyPolicy))
    }

    private fun onTermsClicked() {
        // Sends the key string that marks the terms link segment, distinguishing it from the
        // privacy policy link.
        viewModel.inputData.value.linkClicks.onNext(getString(R.string.key_terms))
    }

    override fun toolbarConfig(): ToolbarConfig = stageConfig

    override fun onStop() {
        super.onStop()
        // Pairs with onStart, so widgets only push events and receive updates while the fragment
        // is started.
        compositeDisposable.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        trackPageView(PageName.DRX_CREATE_ACCOUNT)

        // The root view supplies the context used to read the key strings that pick out the styled
        // segments.
        this.view?.let { root ->
            val sections = listOf(
                binding.completeProfileTv,
                binding.securityQuestionTv,
                binding.autoRefillTv,
                binding.notificationsTv,
                binding.autoRefillBody,
                binding.privacyPolicyTitleTv
            )
            // Each listed text view gets the segment matching the bold key styled with the bold
            // typeface span.
            sections.forEach { section ->
                val boldKey = root.context.getString(R.string.key_bold)
                val boldSpans = listOf(CustomTypefaceSpan.bold())
                section.setTextWithStyledSpans(
                    StyledSegment(boldKey, SpanStyle(spanTypeface = boldSpans))
                )
            }
            // Two clickable, underlined segments are styled in one call, each wired to its own
            // click handler.
            binding.privacyPolicyTv.setTextWithStyledSpans(
                StyledSegment(
                    root.context.getString(R.string.key_privacyPolicy),
                    SpanStyle(
                        clickSpan = LinkStyle(::onPrivacyPolicyClicked, R.color.deprecatedBlack),
                        showUnderline = true
                    )
                ),
                StyledSegment(
                    root.context.getString(R.string.key_terms),
                    SpanStyle(
                        clickSpan = LinkStyle(::onTermsClicked, R.color.deprecatedBlack),
                        showUnderline = true
                    )
                )
            )
        }
        // The email input starts disabled here; any later change to its state has to come from
        // elsewhere.
        binding.notificationEmailTextInput.isEnabled = false
        // Not focusable but clickable, so a tap is delivered as a click to the date of birth input
        // instead of giving it text focus.
        binding.dobTextInput.isFocusable = false
        binding.dobTextInput.isClickable = true
        // Same arrangement as the date of birth input, so tapping opens the question selection
        // flow instead of the keyboard.
        binding.securityQuestionTextInput.isFocusable = false
        binding.securityQuestionTextInput.isClickable = true

        // Three labelled stages are configured and progress is set to 0 on this first-step screen.
        binding.stageProgressView.apply {
            configure(
                listOf(
                    context.getString(R.string.pharmacy_account_verification_step_profile),
                    context.getString(R.string.pharmacy_account_verification_step_location),
                    context.getString(R.string.pharmacy_account_verification_step_verification)
                )
            )
            setProgress(0)
        }
        val offersToggle = getString(R.string.pharmacy_account_verification_step1_offers_toggle)
        // The offers toggle label is parsed as HTML, so markup in the string resource is rendered
        // rather than shown literally.
        binding.emailMeToggleTv.text = view.context.asHtml(offersToggle)
    }
}
