package com.allelin.shoppersdrugmart.account.ui

import account.menu.AccessLevel
import account.ui.handlers.PharmacyAccountFragmentArgs
import analytics.ScreenEvent
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import base.AccountFragment
import branding.applyStoreBrand
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAccountBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.interop.createClicksObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.k_2
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.bindDriver
import app.mapping.presentValues
import security.addLevelFragment
import app.account.PharmacyAccountViewModel

/**
 * Pharmacy account screen. Its Rx subscriptions live only between onStart and onStop and are made
 * again on every start.
 */
class PharmacyAccountFragment
    : AccountFragment(R.layout.fragment_pharmacy_account) {

    /**
     * Binding for all view
     */
    private val binding by viewBinding(FragmentPharmacyAccountBinding::bind)

    // accountType from these arguments is the view model's constructor parameter, so the arguments
    // must be present when the view model is first accessed.
    val navArgs by navArgs<PharmacyAccountFragmentArgs>()

    /**
     * view model in charge of the ui state
     */
    private val viewModel: PharmacyAccountViewModel by viewModel {
        // This block runs lazily on the first access of viewModel, not when the fragment is
        // constructed.
        parametersOf(
            navArgs.accountType
        )
    }

    // One container holds both the click bindings and the view-state subscriptions. onStop clears
    // it and the next onStart refills it.
    private val compositeDisposable = CompositeDisposable()

    override fun onSetup() {
        k_2.j(binding.credentialLayout)
    }

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, so coming back to this screen reports it again.
        eventBusFactory.postEvent(ScreenEvent.PHARMACY_ACCOUNT)

        // forward a stored account type to the view model
        get<DRxAccountType>("DRX_ACCOUNT_TYPE")?.also {
            viewModel.clickEvents.accountSelected.onNext(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // The click bindings reach views through binding, so they are made only while the fragment
        // has a view.
        if (view != null) {

            // click from View
            with(compositeDisposable) {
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
                // Switch changes are mapped with toPair here and with toOtherPair for the
                // marketing switch. The two streams must keep these different mappings.
                add(
                    bindDriver(
                        binding.autoRefillSwitch.createCoveringObservable()
                            .map { it.toPair() },
                        viewModel.clickEvents.switchToggled
                    )
                )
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
                // The family account chooser, payment history and automatic payment rows are bound
                // on their included root views, not on a background view.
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

        // All the streams below come from this one view-state instance.
        with(viewModel.viewStateLazy.value) {

            // The view is captured once here and passed to handlers that need it, such as dialogs
            // and error messages.
            view?.let { view ->

                with(
                    compositeDisposable
                ) {
                    // Every handler below touches views or navigation, so each stream switches to
                    // the main thread before subscribe.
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
                    // The auto-refill switch's checked state follows isPhoneNumberSet here, and
                    // updateAutoRefillSwitch also writes to the same switch.
                    add(
                        isPhoneNumberSet
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { value ->
                                binding.autoRefillSwitch.isChecked = value
                            }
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
                    add(
                        navigateToMobileLinkFragment
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { onDrxAccountNumberLinkClicked(view, it) }
                    )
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
                    // Only the values that presentValues lets through reach the error dialog.
                    add(
                        optionalMessage
                            .observeOn(AndroidSchedulers.mainThread())
                            .presentValues()
                            .subscribe { showErrorDialog(view, it) }
                    )
                    // isGlobalAutoFillEnabled is subscribed a second time. Each emission runs both
                    // updateAutoRefillSwitch and updateDobGroupVisibility, through separate
                    // subscriptions.
                    add(
                        isGlobalAutoFillEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateDobGroupVisibility)
                    )
                    add(
                        errorMessageId
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { setErrorMessage(view, it) }
                    )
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

                    // From here on, subscription work starts on the io scheduler, and results
                    // still hop to the main thread before reaching views.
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

                    add(
                        isPaymentHistoryVisible
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateUnlinkSeparatorVisibility)
                    )

                    // The emitted value is ignored. Every emission just shows the payment
                    // information section.
                    add(
                        navigateToManageAutomaticPaymentPage
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { setPaymentInformationVisibility(true) }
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

                    // This stream has no consumer. It is subscribed only so its work runs while
                    // the screen is started.
                    add(
                        refreshDRxState.subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe()
                    )
                    add(isAccountLinked.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // A true value uses the default argument of
                            // setMobileNumberGroupVisibility, and false hides the group
                            // explicitly.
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

        // The access level is registered with AccessLevel.DRX before the rows below are labelled.
        addLevelFragment(AccessLevel.DRX)
        // The included payment-history row gets its label text here, and its clickable root gets
        // the same string as a content description so it is announced by that name.
        binding.paymentHistory.labelView.setText(R.string.pharmacy_account_payment_history)
        binding.paymentHistory.root.contentDescription =
            getString(R.string.pharmacy_account_payment_history)
        // The automatic-payments row is set up the same way: the label and the root's content
        // description use one string.
        binding.manageAutomaticPayments.labelView.setText(R.string.pharmacy_account_manage_automatic_payments)
        binding.manageAutomaticPayments.root.contentDescription =
            getString(R.string.pharmacy_account_manage_automatic_payments)
        // The marketing details string is passed through applyStoreBrand with the view's context
        // before it is shown.
        binding.marketingDescriptionTv.text =
            view.context.applyStoreBrand(getString(R.string.pharmacy_account_marketing_notification_details))
    }

    // This pairs with onStart: all bindings and state subscriptions are dropped while the fragment
    // is stopped.
    override fun onStop() {
        super.onStop()
        // clear rather than dispose so the subscriptions made in the next onStart stay active
        compositeDisposable.clear()
    }
}
