/*
 * Shows a pharmacy account screen (name, security question, date of birth, mobile number,
 * automatic refills, marketing emails, payment settings and unlinking of a family member), driven
 * by a view model that is created with the account type from the navigation arguments. In onStart
 * the fragment turns taps and switch changes into events on the view model's clickEvents subjects.
 * It then subscribes to the view state's streams, moving each onto the main thread before it
 * touches views, opens dialogs or navigates. All of these subscriptions go into one
 * CompositeDisposable that onStop clears, so they are live only between start and stop and are
 * made again on every start. onResume, which runs after onStart, tracks the screen and forwards a
 * saved account type, while onViewCreated sets the static labels.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.PharmacyStatusFragment as AccountFragment
import account.menu.AccessLevel
import account.ui.handlers.BooleanToOtherPairMapper
import account.ui.handlers.BooleanToPairMapper
import account.ui.handlers.DobGroupVisibilityHandler
import account.ui.handlers.NavigateToEditDateOfBirth
import account.ui.handlers.PaymentInfoGroupVisibility
import account.ui.handlers.PharmacyAccountFragmentArgs
import account.ui.handlers.PharmacyAccountTypeHandler
import account.ui.handlers.PharmacyAccountTypeNavigator
import account.ui.handlers.PharmacyLearnMoreArgs
import account.ui.handlers.PharmacyPaymentHistoryNavigator
import account.ui.handlers.PharmacyRemoveErrorToast
import account.ui.handlers.PhoneNumberNavigator
import account.ui.handlers.RemoveFamilyMemberHandler
import account.ui.handlers.RemovePaymentDialog
import account.ui.handlers.RemovePaymentErrorDialog
import account.ui.handlers.RemoveUnlinkGroupVisibility
import account.ui.handlers.SecurityQuestionNavigator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.navigation.fragment.navArgs
import app.actions.PharmacyAccountTracking
import app.context.Replacement
import app.context.SpanAttributes
import app.context.Style
import app.contentful.ActionGlobalToNotificationSettingsConsolidationFragment
import app.interop.setVisibleOrGone
import app.ui.helpers.AlertDialogs
import app.ui.helpers.CredentialFragments
import app.ui2.applyStoreBrand
import com.google.android.material.snackbar.Snackbar
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestion
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAccountBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.interop.createClicksObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.RxExtensions.bindDriver
import app.mapping.presentValues
import app.account.PharmacyAccountViewModel

/**
 * The layout is passed to the parent constructor, so the parent inflates it. Many reactions are
 * handed to small handler objects: each is constructed with this fragment (and sometimes the
 * view), then invoked at once with the emitted value, and is not kept between calls.
 */
class PharmacyAccountFragment
    : AccountFragment(R.layout.fragment_pharmacy_account) {

    /**
     * Binding for all view
     */
    val binding by viewBinding(FragmentPharmacyAccountBinding::bind)

    // Read lazily through the navArgs delegate. The navArgs delegate throws if the fragment has no
    // arguments, so the view model cannot be created without them.
    val navArgs by navArgs<PharmacyAccountFragmentArgs>()

    /**
     * view model in charge of the ui state
     */
    val viewModel: PharmacyAccountViewModel by viewModel {
        // The account type from the navigation arguments becomes the view model's constructor
        // parameter. The viewModel delegate creates the view model on first access, which here is
        // the onResume or onStart code below.
        parametersOf(
            navArgs.accountType
        )
    }

    // Holds every subscription made in onStart. It is owned by this fragment, filled in onStart
    // and emptied in onStop, so no stream keeps pushing into views while the fragment is stopped.
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // Tracking runs on every resume, not once per creation, so returning to this screen is
        // counted again.
        analytics.track(PharmacyAccountTracking.INSTANCE)

        // forward a stored account type to the view model
        getSavedValue<DRxAccountType>("DRX_ACCOUNT_TYPE")?.also {
            // Android calls onResume after onStart. The view-state subscriptions below are
            // therefore already in place when this selection is pushed, and any state it causes
            // reaches the views.
            viewModel.clickEvents.accountSelected.onNext(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // Click bindings need the binding's views. They are made only when the fragment has a
        // view, and otherwise skipped for this start.
        if (view != null) {

            // click from View
            with(compositeDisposable) {
                // Each bindDriver pairs a view's click stream with the clickEvents subject it
                // feeds. The Disposable it returns is added so that onStop can cut the link.
                add(
                    bindDriver(
                        binding.securityQuestionBackground.createClicksObservable(),
                        viewModel.clickEvents.securityQuestionClicked
                    )
                )
                add(
                    bindDriver(
                        binding.dateOfBirthBackground.createClicksObservable(),
                        viewModel.clickEvents.dateOfBirthClicked
                    )
                )
                add(
                    bindDriver(
                        binding.mobileBackground.createClicksObservable(),
                        viewModel.clickEvents.mobileNumberClicked
                    )
                )
                // The switch's covering-view stream gives a Boolean. toPair wraps it with the
                // automatic refill switch's mapper before it reaches switchToggled, so the view
                // model can tell this switch from the marketing one.
                add(
                    bindDriver(
                        binding.autoRefillSwitch.createCoveringObservable()
                            .map { it.toPair() },
                        viewModel.clickEvents.switchToggled
                    )
                )
                // Same pattern as the refill switch, but toOtherPair wraps the value for the
                // marketing email switch and sends it to a separate subject.
                add(
                    bindDriver(
                        binding.marketingNotificationSwitch.createCoveringObservable()
                            .map { it.toOtherPair() },
                        viewModel.clickEvents.switchToggledMarketingNotification
                    )
                )
                add(
                    bindDriver(
                        binding.autoRefillLearnMoreBackground.createClicksObservable(),
                        viewModel.clickEvents.learnMoreClicked
                    )
                )
                add(
                    bindDriver(
                        binding.prescriptionHistoryBackground.createClicksObservable(),
                        viewModel.clickEvents.prescriptionHistoryClicked
                    )
                )
                add(
                    bindDriver(
                        binding.notificationSettingsBackground.createClicksObservable(),
                        viewModel.clickEvents.notificationSettingsClicked
                    )
                )
                // The family account chooser is an included layout, so the click stream is taken
                // from its root view. The same applies to the two payment rows below.
                add(
                    bindDriver(
                        binding.familyAccountChooser.root.createClicksObservable(),
                        viewModel.clickEvents.accountSelectionClicked
                    )
                )
                add(
                    bindDriver(
                        binding.removeUnlinkAccountBackground.createClicksObservable(),
                        viewModel.clickEvents.unlinkAccountClicked
                    )
                )
                add(
                    bindDriver(
                        binding.paymentHistory.root.createClicksObservable(),
                        viewModel.clickEvents.paymentHistoryClicked
                    )
                )
                add(
                    bindDriver(
                        binding.manageAutomaticPayments.root.createClicksObservable(),
                        viewModel.clickEvents.setupPaymentsClicked
                    )
                )
            }
        }

        // The view state object is read once per start, and its streams become the receiver for
        // the subscriptions in this block.
        with(viewModel.viewStateLazy.value) {

            // The non-null view is captured as a lambda parameter. Handlers that need a view for a
            // Snackbar or dialog then get that one instead of reading the nullable property again.
            view?.let { view ->

                with(
                    compositeDisposable
                ) {
                    // Every subscription here moves to the main thread with observeOn before its
                    // consumer runs, because the consumers set view properties, show dialogs or
                    // navigate.
                    add(
                        showUnlinkConfirmation
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showUnlinkAccountDialog)
                    )
                    add(
                        isSecurityQuestionSet
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::disableSwitch)
                    )
                    // The handler gets this fragment and decides from each Boolean how the
                    // remove/unlink group is shown.
                    add(
                        canUnlinkAccount
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(RemoveUnlinkGroupVisibility(this@PharmacyAccountFragment))
                    )
                    // A removed family member's screen shows the main account instead.
                    add(
                        accountUnlinked
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { viewModel.clickEvents.accountSelected.onNext(DRxAccountType.MainAccount) }
                    )
                    add(
                        unlinkAccountFailed
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PharmacyRemoveErrorToast(this@PharmacyAccountFragment))
                    )
                    add(
                        navigateToDateOfBirthView
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::navigateToEditDobFragment)
                    )
                    add(
                        navigateToSelectedAccount
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::onSelectAccount)
                    )
                    // The emitted phone number goes to PhoneNumberNavigator. The captured view is
                    // passed to the helper as well.
                    add(
                        navigateToMobileLinkFragment
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { onDrxAccountNumberLinkClicked(view, it) }
                    )
                    // An empty number is written as an empty string. Any other number is formatted
                    // by the view model's formatter before it reaches the text view.
                    add(
                        mobileNumberEditText
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { mobileNumber ->
                                binding.mobileNumberTv.text =
                                    mobileNumber.formatMobileNumberPharmacy()
                            }
                    )
                    add(
                        showDobGroup
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::toggleDobGroup)
                    )
                    add(
                        isGlobalAutoFillEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateAutoRefillSwitch)
                    )
                    // presentValues sits after the thread switch, so only what it passes on
                    // reaches showErrorDialog. Each such message opens a dialog with the generic
                    // error title.
                    add(
                        optionalMessage
                            .observeOn(AndroidSchedulers.mainThread())
                            .presentValues()
                            .subscribe { showErrorDialog(view, it) }
                    )
                    // isGlobalAutoFillEnabled is subscribed a second time. Each emission updates
                    // both the switch and the date-of-birth row, through separate subscriptions.
                    add(
                        isGlobalAutoFillEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateDobGroupVisibility)
                    )
                    // The emitted value is a string resource id, not text. setErrorMessage shows
                    // it in a long Snackbar anchored to the captured view.
                    add(
                        errorMessageId
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { setErrorMessage(view, it) }
                    )
                    // The emitted string is turned into a SecurityQuestion constant by name, so it
                    // has to match a constant name exactly.
                    add(
                        securityQuestion
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateSecurityQuestion)
                    )
                    add(
                        showAccountSelection
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { handleAccountSelectionButtonClick(view, it) }
                    )
                    add(
                        navigateToSecurityQuestionView
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::navigateToEditSelectedSecurityQuestion)
                    )
                    add(
                        firstName
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showFirstNameAndLastName)
                    )

                    add(
                        showLearnMoreView
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showLearnMoreDialog)
                    )
                    add(
                        selectedAccountType
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showSelectedAccountType)
                    )
                    add(
                        showRemoveCardConfirmation
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { showRemoveCardConfirmation(view, it) }
                    )

                    add(
                        showRemoveCardDialog
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { showDialogPrompt ->
                                showRemoveCardDialog(view, showDialogPrompt)
                            }
                    )
                    // The Boolean from pendingAccountType shows or hides the loading progress
                    // view.
                    add(
                        pendingAccountType
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::setLoadingUI)
                    )

                    add(
                        isMarketingEmailEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::notificationSwitchVisibility)
                    )

                    add(
                        isAutopayEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::setPaymentInformationVisibility)
                    )

                    add(
                        autopayCardLabel
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateAutopayCardLabel)
                    )

                    add(
                        isEmailPickupEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showRemoveUnlinkEPPSection)
                    )

                    add(
                        emailAddress
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::setEPPEmailAddressText)
                    )

                    // From here on, most streams also use subscribeOn(Schedulers.io()).
                    // Subscribing, and any upstream work done at subscription, runs on an IO
                    // thread, while observeOn still brings the results to the main thread.
                    add(
                        marketingLabel
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showLinkText)
                    )

                    add(
                        showDeleteAccountDialog
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::showDeleteAccountWarningDialog)
                    )

                    // Any status code emitted here opens the generic error dialog.
                    add(
                        statusCode
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::handleStatusCode)
                    )

                    add(
                        navigateToSetupPaymentsPage
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::navigateToSetupPaymentsView)
                    )

                    add(
                        navigateToPaymentHistoryPage
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::navigateToPaymentHistoryView)
                    )

                    add(
                        isSetupPaymentsVisible
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::setupPaymentsVisibility)
                    )

                    // isPaymentHistoryVisible drives the separator above the unlink row. It does
                    // not show or hide the payment history row itself.
                    add(
                        isPaymentHistoryVisible
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateUnlinkSeparatorVisibility)
                    )

                    // The first of two subscriptions to this stream. Whatever value it emits, this
                    // one makes the payment information group visible.
                    add(
                        navigateToManageAutomaticPaymentPage
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { setPaymentInformationVisibility(true) }
                    )
                    // ... and opens the manage screen for the account shown.
                    add(
                        navigateToManageAutomaticPaymentPage
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(PharmacyAccountTypeNavigator(this@PharmacyAccountFragment))
                    )

                    add(
                        showRemoveAutopayDialog
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { showRemoveAutopayDialog(view, it) }
                    )

                    add(
                        removeCardErrorDialog
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { showRemovePaymentErrorDialog(view, it) }
                    )

                    // The notification settings open for the account shown.
                    add(
                        navigateToNotificationSettings
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { navigate(ActionGlobalToNotificationSettingsConsolidationFragment(it)) }
                    )

                    // This stream has no consumer. It is subscribed only so its work (the user
                    // fetched again) runs while the screen is started.
                    add(
                        refreshDRxState.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    )
                    // A linked account shows the mobile number group through the default argument
                    // of true, and an unlinked one hides it.
                    add(isAccountLinked.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            if (it)
                                setMobileNumberGroupVisibility()
                            else
                                setMobileNumberGroupVisibility(false)
                        })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called with this fragment and AccessLevel.DRX before any labels are set. The third
        // argument is null.
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)
        // The two payment rows share an included layout, so their label and content description
        // are set here. The content description matches the label so that screen readers announce
        // it. setupPaymentsVisibility later changes the manage row's label text, but not this
        // content description.
        binding.paymentHistory.labelView.setText(R.string.pharmacy_account_payment_history)
        binding.paymentHistory.root.contentDescription =
            getString(R.string.pharmacy_account_payment_history)
        binding.manageAutomaticPayments.labelView.setText(R.string.pharmacy_account_manage_automatic_payments)
        binding.manageAutomaticPayments.root.contentDescription =
            getString(R.string.pharmacy_account_manage_automatic_payments)
        // Starting text for the marketing description, with the store brand applied. showLinkText
        // replaces it when marketingLabel emits.
        binding.marketingDescriptionTv.text =
            applyStoreBrand(view.context, getString(R.string.pharmacy_account_marketing_notification_details))
    }

    /** The automatic refill switch's state, under its id. */
    private fun Boolean.toPair() = BooleanToPairMapper(this)

    /** The marketing email switch's state, under its id. */
    private fun Boolean.toOtherPair() = BooleanToOtherPairMapper(this)

    // Passes the family member's name from showUnlinkConfirmation to the handler, which shows the
    // unlink confirmation.
    private fun showUnlinkAccountDialog(name: String) = RemoveFamilyMemberHandler(this)(name)

    private fun navigateToEditDobFragment(unit: Unit) = NavigateToEditDateOfBirth(this)(unit)

    private fun onDrxAccountNumberLinkClicked(view: View, phoneNumber: String) = PhoneNumberNavigator(this)(phoneNumber)

    // Sets only the checked state. The change is pushed from the view model's
    // isGlobalAutoFillEnabled state.
    private fun updateAutoRefillSwitch(enabled: Boolean) {
        binding.autoRefillSwitch.isChecked = enabled
    }

    private fun updateDobGroupVisibility(autoFillEnabled: Boolean) = DobGroupVisibilityHandler(this)(autoFillEnabled)

    // Anchored to the view captured in onStart, so the Snackbar can find a parent to show in. The
    // message is looked up from the resource id.
    private fun setErrorMessage(view: View, messageId: Int) = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show()

    private fun updateSecurityQuestion(question: String) {
        // The enum's valueOf throws IllegalArgumentException when no constant has this exact name.
        // The matched constant's textRes gives the string that is shown.
        binding.securityQuestionTv.text = getString(SecurityQuestion.valueOf(question).textRes)
    }

    private fun navigateToEditSelectedSecurityQuestion(unit: Unit) = SecurityQuestionNavigator(this)(unit)

    // Opens the learn-more destination, with title and body taken from string resources at the
    // moment of the tap.
    private fun showLearnMoreDialog(unit: Unit) = navigate(PharmacyLearnMoreArgs(getString(R.string.pharmacy_account_learn_more_title),
        getString(R.string.pharmacy_account_learn_more_content)))

    // The label comes from selectedAccountType and is shown inside the family account chooser row.
    private fun showSelectedAccountType(label: String) {
        binding.familyAccountChooser.labelView.text = label
    }

    // Only the switch's checked state is set from isMarketingEmailEnabled. The switch's visibility
    // is not changed here.
    private fun notificationSwitchVisibility(enabled: Boolean) {
        binding.marketingNotificationSwitch.isChecked = enabled
    }

    private fun setPaymentInformationVisibility(visible: Boolean) = PaymentInfoGroupVisibility(this)(visible)

    private fun setEPPEmailAddressText(email: String) {
        binding.emailAddressTv.text = email
    }

    /** Automatic refills can be switched once the account has a security question. */
    private fun disableSwitch(isSecurityQuestionSet: Boolean) {
        // Enables the switch's covering view, which is the view that the refill toggle stream in
        // onStart is built from, rather than the switch itself.
        binding.autoRefillSwitch.binding.coveringView.isEnabled = isSecurityQuestionSet
    }

    private fun onSelectAccount(accountType: DRxAccountType) = PharmacyAccountTypeHandler(this)(accountType)

    // The empty check keeps an empty number as an empty string, without sending it to the
    // formatter. For example, "" stays "", while any other string goes through
    // viewModel.valueFormatter.
    private fun String.formatMobileNumberPharmacy(): String = if (isEmpty()) this else viewModel.valueFormatter(this)

    // Uses setVisibleOrGone, so a false value takes the date-of-birth group out of the layout
    // rather than leaving an empty gap.
    private fun toggleDobGroup(show: Boolean) = binding.dobGroup.setVisibleOrGone(show)

    // The title is always the generic error title, and the body is whatever message the stream
    // emitted.
    private fun showErrorDialog(view: View, message: String) =
        AlertDialogs.showSimpleDialog(view.context, getString(R.string.generic_error_title), message)

    // Despite the name, this only shows or hides the family account chooser, following
    // showAccountSelection.
    private fun handleAccountSelectionButtonClick(view: View, show: Boolean) = binding.familyAccountChooser.root.setVisibleOrGone(show)

    private fun showFirstNameAndLastName(name: String) {
        binding.nameTv.text = name
    }

    /** The card was removed: a message with its bold part says so. */
    private fun showRemoveCardConfirmation(view: View, unit: Unit) = Snackbar.make(view,
        androidx.collection.e_2.m(getString(R.string.pharmacy_autopay_remove_payment_success_toast_message),
            Style(getString(R.string.key_bold), SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold())))),
        Snackbar.LENGTH_LONG).show()

    /** An expired card on file: asks whether to remove it. */
    private fun showRemoveCardDialog(view: View, showDialogPrompt: Boolean) {
        // A false value does nothing. When the dialog is shown, its callback posts Unit to the
        // view model's refreshEvents, and AlertDialogs decides which button runs that callback.
        if (showDialogPrompt) AlertDialogs.showAlertDialogWithDefaults(view.context, R.string.pharmacy_account_payment_card_expired,
            R.string.pharmacy_account_payment_card_update_warning, R.string.pharmacy_autopay_remove_payment_alert_remove_cta,
            R.string.pharmacy_autopay_remove_payment_alert_cancel_cta, { viewModel.inputs().refreshEvents.post(Unit) })
    }

    // Tied to pendingAccountType, so the progress view is visible while that stream's last value
    // is true.
    private fun setLoadingUI(loading: Boolean) = binding.loadingProgress.setVisibleOrGone(loading)

    private fun updateAutopayCardLabel(last4Digits: String) {
        // An empty value clears the text and hides the view. Otherwise the card-number string is
        // built together with a Replacement of the key_card4digits string by the digits; for
        // example, "1234" gives that string filled with 1234, and the view is shown.
        binding.autopayCardLabelTv.text = if (last4Digits.isEmpty()) "" else androidx.collection.e_2.m(
            getString(R.string.pharmacy_refill_card_number), Replacement(getString(R.string.key_card4digits), last4Digits))
        binding.autopayCardLabelTv.setVisibleOrGone(last4Digits.isNotEmpty())
    }

    // Follows isEmailPickupEnabled, and only the email address text view changes visibility.
    private fun showRemoveUnlinkEPPSection(enabled: Boolean) = binding.emailAddressTv.setVisibleOrGone(enabled)

    /** The marketing description with its links, which open when tapped. */
    private fun showLinkText(label: String) {
        // requireContext throws when the fragment is not attached. This is reached only from a
        // subscription that exists between onStart and onStop.
        binding.marketingDescriptionTv.text = applyStoreBrand(requireContext(), label)
        // A TextView passes taps to its link spans only with a movement method such as
        // LinkMovementMethod, so without this line the links would show but could not be tapped.
        binding.marketingDescriptionTv.movementMethod = LinkMovementMethod.getInstance()
    }

    // Uses the delete-account title and terms-confirmation body with the default buttons of
    // AlertDialogs.
    private fun showDeleteAccountWarningDialog(unit: Unit) = AlertDialogs.showAlertDialogWithDefaults(requireContext(),
        R.string.account_settings_delete_account_title, R.string.delete_account_terms_confirmation_popup_body)

    /** A refused request's status code is told in the error dialog. */
    private fun handleStatusCode(code: Int) = showErrorDialog(requireView(), getString(R.string.generic_error_message))

    // Goes to the setup automatic payments destination through navigateMainTab, using its
    // destination id.
    private fun navigateToSetupPaymentsView(unit: Unit) = navigateMainTab(R.id.setupAutomaticPaymentsFragment)

    private fun navigateToPaymentHistoryView(unit: Unit) = PharmacyPaymentHistoryNavigator(this)(unit)

    /** Without a card on file the row sets automatic payments up; with one it manages them. */
    private fun setupPaymentsVisibility(visible: Boolean) = binding.manageAutomaticPayments.labelView.setText(
        if (visible) R.string.pharmacy_account_setup_automatic_payments else R.string.pharmacy_account_manage_automatic_payments)

    private fun updateUnlinkSeparatorVisibility(visible: Boolean) = binding.unlinkSeparator.setVisibleOrGone(visible)

    // The dialog helper gets both the captured view and this fragment.
    private fun showRemoveAutopayDialog(view: View, unit: Unit) = RemovePaymentDialog(view, this)(unit)

    private fun showRemovePaymentErrorDialog(view: View, unit: Unit) = RemovePaymentErrorDialog(view)(unit)

    // With no argument the group is shown, which is how the linked case in onStart calls it.
    private fun setMobileNumberGroupVisibility(visible: Boolean = true) = binding.mobileNumberGroup.setVisibleOrGone(visible)

    override fun onStop() {
        super.onStop()
        // clear rather than dispose so the subscriptions made in the next onStart stay active
        compositeDisposable.clear()
    }
}
