package com.allelin.shoppersdrugmart.account.ui

import account.AccountFragment2 as AccountFragment
import account.menu.AccessLevel
import account.ui.handlers.DobGroupVisibilityHandler
import account.ui.handlers.NavigateToEditDateOfBirth
import account.ui.handlers.PaymentInfoGroupVisibility
import account.ui.handlers.PharmacyAccountFragmentArgs
import account.ui.handlers.PharmacyLearnMoreArgs
import account.ui.handlers.PharmacyRemoveErrorToast
import account.ui.handlers.PhoneNumberNavigator
import account.ui.handlers.RemoveFamilyMemberHandler
import account.ui.handlers.RemoveUnlinkGroupVisibility
import account.ui.handlers.SecurityQuestionNavigator
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.actions.PharmacyAccountTracking
import app.contentful.ActionGlobalToNotificationSettingsConsolidationFragment
import app.ui.helpers.CredentialFragments
import branding.applyStoreBrand
import com.google.android.material.snackbar.Snackbar
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestion
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentPharmacyAccountBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.interop.createClicksObservable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.mapping.RxExtensions.bindDriver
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
    val binding by viewBinding(FragmentPharmacyAccountBinding::bind)

    // accountType from these arguments is the view model's constructor parameter, so the arguments
    // must be present when the view model is first accessed.
    val navArgs by navArgs<PharmacyAccountFragmentArgs>()

    /**
     * view model in charge of the ui state
     */
    val viewModel: PharmacyAccountViewModel by viewModel {
        // This block runs lazily on the first access of viewModel, not when the fragment is
        // constructed.
        parametersOf(
            navArgs.accountType
        )
    }

    // One container holds both the click bindings and the view-state subscriptions. onStop clears
    // it and the next onStart refills it.
    private val compositeDisposable = CompositeDisposable()

    override fun onResume() {
        super.onResume()
        // This is posted on every resume, so coming back to this screen reports it again.
        analytics.track(PharmacyAccountTracking.INSTANCE)

        // forward a stored account type to the view model
        getSavedValue<DRxAccountType>("DRX_ACCOUNT_TYPE")?.also {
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
                        binding.autoRefillSwitch.createCoveringObservable(),
                        viewModel.clickEvents.switchToggled
                    )
                )
                add(
                    bindDriver(
                        binding.marketingNotificationSwitch.createCoveringObservable(),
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

            // The view is captured once here and passed to handlers that need it, such as error
            // messages.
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
                    // The auto-refill switch's checked state follows isPhoneNumberSet here, and
                    // the account's automatic refill setting also writes to the same switch.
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
                    // navigateToSelectedAccount (PharmacyAccountTypeHandler) leads to the family-member selection,
                    // whose screen is not built yet: it is read once that screen is.
                    add(
                        navigateToMobileLinkFragment
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { onDrxAccountNumberLinkClicked(view, it) }
                    )
                    add(
                        mobileNumberEditText
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { mobileNumber ->
                                binding.mobileNumberTv.text = mobileNumber
                            }
                    )
                    add(
                        isGlobalAutoFillEnabled
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::updateAutoRefillSwitch)
                    )
                    // isGlobalAutoFillEnabled is subscribed a second time. Each emission updates
                    // both the switch and the date-of-birth row, through separate subscriptions.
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
                        navigateToSecurityQuestionView
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::navigateToEditSelectedSecurityQuestion)
                    )
                    add(
                        Observables.combineLatest(firstName, lastName)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { (first, last) -> binding.nameTv.text = "$first $last".trim() }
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
                        emailAddress
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(::setEPPEmailAddressText)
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
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The access level is registered with AccessLevel.DRX before the rows below are labelled.
        CredentialFragments.addLevelFragment(this, AccessLevel.DRX, null)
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

    private fun showUnlinkAccountDialog(name: String) = RemoveFamilyMemberHandler(this)(name)

    private fun navigateToEditDobFragment(unit: Unit) = NavigateToEditDateOfBirth(this)(unit)

    private fun onDrxAccountNumberLinkClicked(view: View, phoneNumber: String) = PhoneNumberNavigator(this)(phoneNumber)

    private fun updateAutoRefillSwitch(enabled: Boolean) {
        binding.autoRefillSwitch.isChecked = enabled
    }

    private fun updateDobGroupVisibility(autoFillEnabled: Boolean) = DobGroupVisibilityHandler(this)(autoFillEnabled)

    private fun setErrorMessage(view: View, messageId: Int) = Snackbar.make(view, messageId, Snackbar.LENGTH_LONG).show()

    private fun updateSecurityQuestion(question: String) {
        binding.securityQuestionTv.text = getString(SecurityQuestion.valueOf(question).textRes)
    }

    private fun navigateToEditSelectedSecurityQuestion(unit: Unit) = SecurityQuestionNavigator(this)(unit)

    private fun showLearnMoreDialog(unit: Unit) = navigate(PharmacyLearnMoreArgs(getString(R.string.pharmacy_account_learn_more_title),
        getString(R.string.pharmacy_account_learn_more_content)))

    private fun showSelectedAccountType(label: String) {
        binding.familyAccountChooser.labelView.text = label
    }

    private fun notificationSwitchVisibility(enabled: Boolean) {
        binding.marketingNotificationSwitch.isChecked = enabled
    }

    private fun setPaymentInformationVisibility(visible: Boolean) = PaymentInfoGroupVisibility(this)(visible)

    private fun setEPPEmailAddressText(email: String) {
        binding.emailAddressTv.text = email
    }

    // This pairs with onStart: all bindings and state subscriptions are dropped while the fragment
    // is stopped.
    override fun onStop() {
        super.onStop()
        // clear rather than dispose so the subscriptions made in the next onStart stay active
        compositeDisposable.clear()
    }
}
