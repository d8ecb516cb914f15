/*
 * Drives a pharmacy notification settings screen whose view model is built from the account type
 * in the navigation arguments, with MainAccount used when none is given. onViewCreated sets fixed
 * texts and input states and hides the language and marketing groups for family member accounts.
 * onResume then wires everything both ways: each view model stream goes to a handler object that
 * updates this fragment on the main thread, and switch taps, clicks and dropdown text go into
 * uiState inputs. All of those subscriptions share one CompositeDisposable, which onPause clears,
 * so they live only from resume to pause and are built again each time.
 */
package com.allelin.shoppersdrugmart.account.ui

import account.MainContentFragment
import app.actions.NotificationSettingsViewTracking
import android.os.Bundle
import android.view.View
import androidx.collection.e_2
import androidx.navigation.fragment.navArgs
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.app.ui.stringreplacement.CustomTypefaceSpan
import com.allelin.shoppersdrugmart.app.ui.util.viewBinding
import com.allelin.shoppersdrugmart.databinding.FragmentDrxNotificationSettingsConsolidationBinding
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import app.mapping.bindDriver
import app.environment.AppEnvironment
import app.ui.helpers.addLevelFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import account.menu.AccessLevel
import account.menu.DropdownItem
import app.mapping.toOptional
import app.di5.Option
import account.ui.handlers.ConsolidationPhoneHandler
import notification.ErrorToggleHandler
import account.ui.handlers.LanguageUpdatedSnackbar
import notification.MarketingEmailSwitchHandler
import account.ui.handlers.NotificationAlertDialogShower
import account.ui.handlers.NotificationConsolidatedTextBinder
import account.ui.handlers.NotificationDropdownBinder
import account.ui.handlers.NotificationErrorDialog
import account.ui.handlers.NotificationPhoneGroupVisibilityHandler
import account.ui.handlers.NotificationPreferenceUpdateHandler
import account.ui.handlers.NotificationSettingsCheckedCallback
import account.ui.handlers.NotificationSettingsConsolidationAction
import account.ui.handlers.NotificationSettingsDataDialog
import account.ui.handlers.NotificationSettingsFragmentArgs
import account.ui.handlers.NotificationSettingsSnackbarHandler
import account.ui.handlers.NotificationSettingsTextHandler
import account.ui.handlers.NotificationSwitchBinder
import account.ui.handlers.NotificationSwitchHandler
import account.ui.handlers.NotificationTextHandler
import account.ui.handlers.NotificationToggleClicker
import notification.PhoneNavigationHandler
import account.ui.handlers.PhoneNumberUpdatedHandler
import account.ui.handlers.RefillReminderLearnMoreHandler
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.jakewharton.rxbinding3.view.clicks
import app.context.SpanAttributes
import app.context.Style
import extensions.phoneNumberNavigateAction
import app.account.NotificationSettingsViewModel

class NotificationSettingsConsolidationFragment : MainContentFragment(R.layout.fragment_drx_notification_settings_consolidation) {
    /**
     * Navigation arguments, used as they stand under this name; accountType may be null, and both
     * the view model factory and onViewCreated treat null as MainAccount.
     */
    val accountViewModel: NotificationSettingsFragmentArgs by navArgs()
    /**
     * Koin builds the view model with the account type as its parameter, so a family member
     * account and the main account each get a view model for their own type.
     */
    val notificationViewModel: NotificationSettingsViewModel by viewModel {
        parametersOf(accountViewModel.accountType ?: DRxAccountType.MainAccount)
    }
    val binding: FragmentDrxNotificationSettingsConsolidationBinding by viewBinding(FragmentDrxNotificationSettingsConsolidationBinding::bind)
    private val config: AppEnvironment by inject()
    /**
     * Holds every subscription made in onResume; clear() in onPause disposes them but keeps the
     * container usable, so the next onResume can add to it again, which dispose() would not allow.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Sets the email and phone switch inputs back to Option.None, the same Option type the switch
     * bindings send, before dropping every subscription.
     */
    override fun onPause() {
        super.onPause()
        notificationViewModel.uiState.hasEmailEnabled.emit(Option.None)
        notificationViewModel.uiState.hasPhoneEnabled.emit(Option.None)
        compositeDisposable.clear()
    }
    /**
     * Runs on every return to the screen, so the view event is tracked each time and all bindings
     * below are made anew.
     */
    override fun onResume() {
        super.onResume()
        analytics.track(NotificationSettingsViewTracking.INSTANCE)
        // Reading streamsLazy.value creates the streams on first use; inside this block this is
        // the streams object, so the handlers get the fragment through the labelled this, and
        // NotificationSettingsTextHandler gets the streams object as well. The first ten streams
        // only switch delivery to the main thread, while the rest also subscribe on the io
        // scheduler. Each handler's invoke takes the emitted value and applies it to the screen.
        with(notificationViewModel.streamsLazy.value) {
            listOf(
                refillRemindersEnabled.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSwitchHandler(this@NotificationSettingsConsolidationFragment)::invoke),
                emailAddress.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationTextHandler(this@NotificationSettingsConsolidationFragment)::invoke),
                emailNotificationsEnabled.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSettingsCheckedCallback(this@NotificationSettingsConsolidationFragment)::invoke),
                phoneNumber.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSettingsTextHandler(this, this@NotificationSettingsConsolidationFragment)::invoke),
                marketingEmailEnabled.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(MarketingEmailSwitchHandler(this@NotificationSettingsConsolidationFragment)::invoke),
                showPhoneNumber.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationPhoneGroupVisibilityHandler(this@NotificationSettingsConsolidationFragment)::invoke),
                textNotificationsEnabled.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSwitchBinder(this@NotificationSettingsConsolidationFragment)::invoke),
                accountLabel.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationConsolidatedTextBinder(this@NotificationSettingsConsolidationFragment)::invoke),
                alert.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSettingsDataDialog(this@NotificationSettingsConsolidationFragment)::invoke),
                navigateToEditPhoneNumberPage.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationSettingsConsolidationAction(this@NotificationSettingsConsolidationFragment)::invoke),
                notificationsDisabled.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(NotificationErrorDialog(this@NotificationSettingsConsolidationFragment)::invoke),
                navigateToPhoneNumber.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ConsolidationPhoneHandler(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                showPopup.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NotificationAlertDialogShower(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                notifyMeByEmailSelected.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NotificationToggleClicker(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                notifyMeByTextSelected.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    ErrorToggleHandler(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                selectedLanguage.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NotificationDropdownBinder(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                textMessagesEnabled.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(PhoneNavigationHandler(this@NotificationSettingsConsolidationFragment)::invoke),
                languageUpdated.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    LanguageUpdatedSnackbar(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                textMessagePreferenceUpdated.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NotificationPreferenceUpdateHandler(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                phoneNumberUpdated.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    PhoneNumberUpdatedHandler(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                successMessage.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    NotificationSettingsSnackbarHandler(this@NotificationSettingsConsolidationFragment)::invoke
                ),
                navigateToRefillReminderLearnMore.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    RefillReminderLearnMoreHandler(this@NotificationSettingsConsolidationFragment)::invoke
                )
            ).forEach { compositeDisposable.add(it) }
        }

        with(notificationViewModel.uiState) {
            // The flag decides which language is offered first
            binding.languageDropDown.setData(when (config.isEnglish) {
                // When config.isEnglish is true, the list starts with the "en" item; the item keys
                // are fixed codes and the labels come from string resources.
                true -> listOf(
                    DropdownItem("en", getString(R.string.pharmacy_account_verification_step1_language_english_consolidation)),
                    DropdownItem("fr", getString(R.string.pharmacy_account_verification_step1_language_french_consolidation))
                )
                // Any other value puts "fr" first with the same two items, so the dropdown always
                // offers exactly these two languages.
                false -> listOf(
                    DropdownItem("fr", getString(R.string.pharmacy_account_verification_step1_language_french_consolidation)),
                    DropdownItem("en", getString(R.string.pharmacy_account_verification_step1_language_english_consolidation)))
            })
            // Sets the title text on the language dropdown.
            binding.languageDropDown.setTitle(getString(R.string.pharmacy_account_notification_settings_language_dialog_title))
            with (binding.languageDropDown) {
                with(compositeDisposable) {
                    // skip(1) drops the first value the dropdown text stream emits, so that value
                    // never reaches language; each later text is wrapped with toOptional before it
                    // goes to the view model.
                    add((rawTextObservable.skip(1).map { it.toOptional() }).bindDriver(language))
                }
            }
            // Sends phoneNumberNavigateAction into updatedPhoneNumber on each resume, after the
            // language binding and before the click bindings below.
            updatedPhoneNumber.emit(phoneNumberNavigateAction)
            with (compositeDisposable) {
                // The switches and click targets are rebound on each resume, because clear() in
                // onPause drops these bindings too. A switch sends its state on a tap only, not when
                // the saved settings set it.
                add((binding.refillRemindersSwitch.clicks().map { binding.refillRemindersSwitch.isChecked }).bindDriver(refillRemindersEnabled))
                // isChecked is read after the click, so the value sent is the switch's new state,
                // wrapped as an Option to match the Option.None reset in onPause.
                add((binding.emailSwitch.clicks().map { binding.emailSwitch.isChecked.toOptional() }).bindDriver(hasEmailEnabled))
                // Same as the email switch: the new phone switch state, wrapped as an Option, goes
                // to hasPhoneEnabled.
                add((binding.phoneSwitch.clicks().map { binding.phoneSwitch.isChecked.toOptional() }).bindDriver(hasPhoneEnabled))
                // The click event itself is forwarded unmapped; because the phone text field can't
                // take focus, taps on this cover view are what reach the view model as
                // isPhoneClicked.
                add((binding.coverPhoneNumberView.clicks()).bindDriver(isPhoneClicked))
                // Unlike the email and phone switches, the marketing toggle sends a plain Boolean.
                add((binding.emailMeToggle.clicks().map { binding.emailMeToggle.isChecked }).bindDriver(marketingEmailPreferencesEnabled))
                add((binding.refillReminderLearnMoreBg.clicks()).bindDriver(refillReminderClicked))
            }
        }
        // Plain listeners, not kept in compositeDisposable: setting one on each resume replaces
        // the earlier one, so listeners never pile up. The name option sends true and the number
        // option sends false.
        binding.prescriptionNameRadio.root.setOnClickListener { notificationViewModel.textMessagePreferenceClicked.accept(true) }
        binding.prescriptionNumberRadio.root.setOnClickListener { notificationViewModel.textMessagePreferenceClicked.accept(false) }
    }
    /**
     * Runs before onResume, so the texts and group visibility below are already in place when the
     * streams start updating the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment with AccessLevel.DRX and null as the third argument.
        addLevelFragment(this, AccessLevel.DRX, null)
        with(binding) {
            // The email field is turned off completely; the phone field stays enabled but can't
            // take focus, so it can't be typed into.
            notificationEmailTextInput.isEnabled = false
            notificationPhoneTextInput.isFocusable = false
            val context = context
            // With no context the styled note is skipped and confirmActionTv keeps whatever text
            // the layout gives it.
            if (context != null) {
                // Passes the note string together with a Style keyed by the key_bold string
                // resource and a bold typeface span to e_2.m, whose result becomes the note text.
                confirmActionTv.text = e_2.m(
                    getString(R.string.pharmacy_account_verification_step1_prescription_notifications_note),
                    Style(context.getString(R.string.key_bold), SpanAttributes(customStyling = listOf(CustomTypefaceSpan.createBold())))
                )
            }
            // Both options use the same included layout, so each gets its own title and example
            // text here.
            prescriptionNameRadio.prescriptionText.text = getString(R.string.pharmacy_contact_options_text_message_preferences_prescription_name)
            prescriptionNameRadio.exampleText.text = getString(R.string.pharmacy_contact_options_text_message_preferences_prescription_name_example)
            prescriptionNumberRadio.prescriptionText.text = getString(R.string.pharmacy_contact_options_text_message_preferences_prescription_number)
            prescriptionNumberRadio.exampleText.text = getString(R.string.pharmacy_contact_options_text_message_preferences_prescription_number_example)
            // A null account type falls back to MainAccount and so takes the else branch, like
            // every type other than FamilyMemberAccount.
            when (accountViewModel.accountType ?: DRxAccountType.MainAccount) {
                is DRxAccountType.FamilyMemberAccount -> {
                    // Only hides the groups: the language dropdown is still filled and bound in
                    // onResume for family member accounts.
                    languageGroup.visibility = View.GONE
                    marketingNotificationGroup.visibility = View.GONE
                }
                else -> {
                    languageGroup.visibility = View.VISIBLE
                    marketingNotificationGroup.visibility = View.VISIBLE
                }
            }
        }
    }
}
