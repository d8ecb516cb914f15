/*
 * Turns a pharmacy user's notification settings screen into reactive streams. The view pushes
 * toggles and clicks into the input fields and relays. A lazily built set of output streams reads
 * the stored user for the current account type, sends each change to UserRepository, and emits
 * saved messages, error alerts, popups and navigation events. Most outputs come from one shared
 * user stream, so the preferences shown and the checks made against them use the same latest user.
 * Email and text saves are dropped when they would turn off both channels, and a popup stream
 * fires in that case instead.
 */
package app.account

import account.menu.DropdownItem
import androidx.lifecycle.ViewModel
import app.alerts.AlertData
import app.crash.CrashData
import app.environment.AppEnvironment
import app.mapping.toUnitObservable
import app.mapping.presentValues
import app.mapping.toOptional
import app.pharmacy.PreferenceUpdate
import app.pharmacy.UserRepository
import app.di5.EventRelay
import app.di5.EventSource as Input
import app.di5.MutableInputField
import app.di5.Option
import app.interop.createUnsafeLazy
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

/**
 * stringResolver and featureFlags are read while streamsLazy is built. navigationHandler is called
 * only when the alert chain itself errors.
 */
class NotificationSettingsViewModel(
    val repository: UserRepository,
    accountType: DRxAccountType,
    val stringResolver: (resId: Int) -> String,
    val navigationHandler: (screen: CrashData) -> Unit,
    private val featureFlags: AppEnvironment
) : ViewModel() {

    // Inputs
    val refillRemindersEnabled = MutableInputField<Boolean>()
    /**
     * Read through presentValues() below. The phone field is also written back with Option.None by
     * phoneEnabledWithoutNumber when no phone number is on file.
     */
    val hasEmailEnabled = MutableInputField<Option<Boolean>>()
    val hasPhoneEnabled = MutableInputField<Option<Boolean>>()
    val isPhoneClicked = EventRelay<Unit>()
    val marketingEmailPreferencesEnabled = MutableInputField<Boolean>()
    val alertClicked = EventRelay<AlertData>()
    /**
     * Seeded with the constructor's account type. Every save and accountPreferences read the type
     * from here, so setting a new type redirects later saves and the preferences shown.
     */
    val accountTypeState = MutableInputField<DRxAccountType>(accountType)
    val languageState = EventRelay<Option<String>>()
    val textMessagePreferenceClicked = EventRelay<Boolean>()
    val updatedPhoneNumber = MutableInputField<Boolean>()
    val refillReminderClicked = EventRelay<Unit>()
    val notifyMeByEmailClicked = EventRelay<Unit>()
    val notifyMeByTextClicked = EventRelay<Unit>()

    // UiState
    private val uiStateLazy = createUnsafeLazy {
        // Gives the view the same field and relay objects typed as Input, so the view pushes
        // values into them while the streams read from them.
        UiState(
            refillRemindersEnabled = refillRemindersEnabled,
            hasEmailEnabled = hasEmailEnabled,
            hasPhoneEnabled = hasPhoneEnabled,
            isPhoneClicked = isPhoneClicked,
            marketingEmailPreferencesEnabled = marketingEmailPreferencesEnabled,
            alertClicked = alertClicked,
            language = languageState,
            textMessagePreferenceClicked = textMessagePreferenceClicked,
            updatedPhoneNumber = updatedPhoneNumber,
            refillReminderClicked = refillReminderClicked,
            notifyMeByEmailClicked = notifyMeByEmailClicked,
            notifyMeByTextClicked = notifyMeByTextClicked
        )
    }

    val uiState get() = uiStateLazy.value

    /**
     * The user value from getUser() is dropped by ignoreElements, and an error becomes Option.None
     * and is dropped as well, so user values come only from getStoredUserObservable().
     * replay(1).refCount() gives late subscribers the latest user and disconnects once nobody
     * listens. Streams that feed several outputs are shared so that each input sends only one
     * repository request.
     */
    val streamsLazy = createUnsafeLazy {
        // Streams
        // The stored user, which a fetch on opening and each save bring up to date.
        val user = repository.getUser().onErrorReturnItem(Option.None).ignoreElements().toObservable<Option<account.menu.DrxUser>>()
            .mergeWith(repository.getStoredUserObservable())
            .replay(1)
            .refCount()
        val accountTypes = accountTypeState.source

        // Recomputed whenever either the user or the account type emits, using the preference
        // block preferencesFor(type) returns for that type.
        val accountPreferences = Observables.combineLatest(accountTypes, user.presentValues())
            .map { (type, drxUser) -> drxUser.preferencesFor(type) }
        // firstElement makes this a Maybe of the first pharmacy name present, so later user
        // updates or account switches do not change the label.
        val accountLabel = accountPreferences
            .map { preferences -> preferences.pharmacyName.toOptional() }
            .presentValues()
            .firstElement()

        // Emits only when the user itself changes, paired with the latest preferences. A change of
        // account type alone does not re-emit here, so the state streams below follow user
        // updates.
        val userWithPreferences = user.presentValues()
            .distinctUntilChanged()
            .withLatestFrom(accountPreferences)
        val emailNotificationsEnabled = userWithPreferences
            .map { (_, preferences) -> preferences.emailNotificationsEnabled }
            .share()
        val textNotificationsEnabled = userWithPreferences
            .map { (_, preferences) -> preferences.textNotificationsEnabled }
            .share()

        // Turning email off is saved only while text is still on. For example, email false with
        // text true is saved, but email false with text false is dropped and showPopup reports it
        // instead.
        val emailSaved = updatePreferences(
            hasEmailEnabled.source.presentValues()
                .withLatestFrom(textNotificationsEnabled)
                .filter { (enabled, textEnabled) -> enabled || textEnabled }
                .map { (enabled, _) -> PreferenceUpdate.emailNotifications(enabled) }
                .withLatestFrom(accountTypes)
        ).share()

        // Mirror of emailSaved: turning text off is saved only while email notifications remain
        // on.
        val phoneSaved = updatePreferences(
            hasPhoneEnabled.source.presentValues()
                .withLatestFrom(emailNotificationsEnabled)
                .filter { (enabled, emailEnabled) -> enabled || emailEnabled }
                .map { (enabled, _) -> PreferenceUpdate.textNotifications(enabled) }
                .withLatestFrom(accountTypes)
        ).share()

        // replay().autoConnect() connects on the first subscriber and replays every result to
        // later ones, so successMessage and alert see the same result from one request.
        val marketingEmailSaved = updatePreferences(
            marketingEmailPreferencesEnabled.source
                .map { enabled -> PreferenceUpdate.marketingEmails(enabled) }
                .withLatestFrom(accountTypes)
        ).replay().autoConnect()

        // Replayed like marketingEmailSaved because both textMessagePreferenceUpdated and alert
        // subscribe to it.
        val textMessageSaved = updatePreferences(
            textMessagePreferenceClicked.source
                .map { enabled -> PreferenceUpdate.textMessages(enabled) }
                .withLatestFrom(accountTypes)
        ).replay().autoConnect()
        val textMessagePreferenceUpdated = textMessageSaved
            .filter { result -> result.isSuccess }
            .map { Unit }

        // The screen's error alert offers no retry (NotificationSettingsErrorMapper gives it only OK), so no alert
        // click resends an update.
        val alertActionSaved = Observable.empty<Result<Unit>>()

        // The first distinctUntilChanged skips repeated user values, and the second skips user
        // changes that leave the email unchanged.
        val emailAddress = user.presentValues()
            .distinctUntilChanged()
            .map { drxUser -> drxUser.email }
            .distinctUntilChanged()
        val phoneNumber = user.presentValues()
            .distinctUntilChanged()
            .map { drxUser -> drxUser.phoneNumber.toOptional() }
            .distinctUntilChanged()

        // When the phone toggle turns on with no number, map resets the toggle to Option.None and
        // emits Unit to open the edit page. share() runs that reset once per toggle for all
        // subscribers.
        val phoneEnabledWithoutNumber = hasPhoneEnabled.source.presentValues()
            .withLatestFrom(phoneNumber)
            .filter { (enabled, number) -> enabled && number !is Option.Some }
            .map { hasPhoneEnabled.accept(Option.None) }
            .map { Unit }
            .share()

        // Fires only when text notifications are off and a phone number exists.
        val notifyMeByTextSelected = notifyMeByTextClicked.source
            .withLatestFrom(textNotificationsEnabled, phoneNumber)
            .filter { (_, enabled, number) -> !enabled && number is Option.Some }
            .map { Unit }
        // Any text click without a number leads to the edit page through the merge below, whatever
        // the current text setting.
        val textWithoutPhoneNumber = notifyMeByTextClicked.source
            .withLatestFrom(phoneNumber)
            .filter { (_, number) -> number !is Option.Some }
            .map { Unit }
            .share()
        val navigateToEditPhoneNumberPage = Observable.merge(phoneEnabledWithoutNumber, textWithoutPhoneNumber)

        // switchMap drops the pending result of an earlier toggle when a newer one arrives.
        // updatePreferences uses flatMap instead and keeps every result.
        val refillRemindersSaved = refillRemindersEnabled.source
            .withLatestFrom(userWithPreferences)
            .map { (enabled, userAndPreferences) -> userAndPreferences.first to enabled }
            .withLatestFrom(accountTypes)
            .switchMap { (request, type) ->
                repository.updateRefillReminders(request.first, request.second, type)
            }
            .replay()
            .autoConnect()

        // Each state stream suppresses repeated values, so the view redraws only on an actual
        // change.
        val refillRemindersState = userWithPreferences
            .map { (_, preferences) -> preferences.refillRemindersEnabled }
            .distinctUntilChanged()
        val marketingEmailState = userWithPreferences
            .map { (_, preferences) -> preferences.marketingEmailsEnabled }
            .distinctUntilChanged()
        val textMessagesState = userWithPreferences
            .map { (_, preferences) -> preferences.textMessagesEnabled }
            .distinctUntilChanged()

        // combineLatest waits for a value from each side, then emits Unit whenever both are false.
        // For example, (false, true) followed by (false, false) gives one Unit.
        val notificationsDisabled = Observables.combineLatest(emailNotificationsEnabled, textNotificationsEnabled)
            .replay()
            .autoConnect()
            .filter { (emailEnabled, textEnabled) -> !emailEnabled && !textEnabled }
            .toUnitObservable()

        // Each phone click carries the current number, which may be absent, to the navigation.
        val navigateToPhoneNumber = isPhoneClicked.source
            .withLatestFrom(phoneNumber)
            .map { (_, number) -> number }

        // Both branches hold the same two options. isFrench puts English first, otherwise French
        // comes first.
        val languageOptions = if (featureFlags.isFrench) {
            listOf(
                DropdownItem(
                    "en",
                    stringResolver(R.string.pharmacy_account_verification_step1_language_english_consolidation)
                ),
                DropdownItem(
                    "fr",
                    stringResolver(R.string.pharmacy_account_verification_step1_language_french_consolidation)
                )
            )
        } else {
            listOf(
                DropdownItem(
                    "fr",
                    stringResolver(R.string.pharmacy_account_verification_step1_language_french_consolidation)
                ),
                DropdownItem(
                    "en",
                    stringResolver(R.string.pharmacy_account_verification_step1_language_english_consolidation)
                )
            )
        }
        // Observable.just emits on subscription, so withLatestFrom(languages) always has the list
        // before any language input arrives.
        val languages = Observable.just(languageOptions).share()

        // The view sends display text, which is mapped back to the option id. For example, the
        // French display string becomes "fr", and text matching no option is sent unchanged.
        val languageSaved = updatePreferences(
            languageState.source.presentValues()
                .withLatestFrom(languages)
                .map { (text, options) -> PreferenceUpdate.language(options.firstOrNull { it.displayData == text }?.id ?: text) }
                .withLatestFrom(accountTypes)
        ).share()
        val languageUpdated = languageSaved
            .filter { result -> result.isSuccess }
            .map { Unit }

        // Reverse of languageSaved's mapping, from stored code to dropdown item. A null language
        // becomes an empty code, firstOrNull then finds no option, and nothing is selected.
        val selectedLanguage = userWithPreferences
            .map { (_, preferences) -> preferences.language.orEmpty() }
            .withLatestFrom(languages)
            .map { (code, options) -> options.firstOrNull { option -> option.id == code }.toOptional() }
            .presentValues()

        // Destructuring is positional. In the phone branch the new toggle lands in textEnabled and
        // the current text value is skipped. Each branch therefore pairs the new toggle with the
        // other channel's current state and emits when both would be off, the case that emailSaved
        // and phoneSaved drop.
        val showPopup = Observable.merge(
            hasPhoneEnabled.source.presentValues()
                .withLatestFrom(textNotificationsEnabled, emailNotificationsEnabled)
                .map { (textEnabled, _, emailEnabled) -> emailEnabled to textEnabled }
                .filter { (emailEnabled, textEnabled) -> !emailEnabled && !textEnabled },
            hasEmailEnabled.source.presentValues()
                .withLatestFrom(emailNotificationsEnabled, textNotificationsEnabled)
                .map { (emailEnabled, _, textEnabled) -> emailEnabled to textEnabled }
                .filter { (emailEnabled, textEnabled) -> !emailEnabled && !textEnabled }
        )

        // Fires only while email notifications are off.
        val notifyMeByEmailSelected = notifyMeByEmailClicked.source
            .withLatestFrom(emailNotificationsEnabled)
            .filter { (_, enabled) -> !enabled }
            .map { Unit }

        // Recomputed only when the text setting emits. A new phone number on its own does not emit
        // here.
        val showPhoneNumber = textNotificationsEnabled
            .withLatestFrom(phoneNumber)
            .map { (enabled, number) -> enabled && number is Option.Some }

        // After each successful save, switchMap waits for one value from the matching state stream
        // and then emits the saved string. It drops that wait if another success on the same
        // source arrives first. Text-message and language saves report through their own Updated
        // streams instead.
        val successMessage = Observable.merge(
            listOf(
                refillRemindersSaved
                    .filter { result -> result.isSuccess }
                    .switchMap { refillRemindersState.take(1) }
                    .map { stringResolver(R.string.pharmacy_notification_preferences_saved) },
                emailSaved
                    .filter { result -> result.isSuccess }
                    .switchMap { emailNotificationsEnabled.take(1) }
                    .map { stringResolver(R.string.pharmacy_notification_preferences_saved) },
                phoneSaved
                    .filter { result -> result.isSuccess }
                    .switchMap { textNotificationsEnabled.take(1) }
                    .map { stringResolver(R.string.pharmacy_notification_preferences_saved) },
                marketingEmailSaved
                    .filter { result -> result.isSuccess }
                    .switchMap { marketingEmailState.take(1) }
                    .map { stringResolver(R.string.pharmacy_notification_preferences_saved) }
            )
        )

        // Only failures pass, and exceptionOrNull is non-null for a failed Result. If the chain
        // errors, navigationHandler gets CrashData, then onErrorReturn emits one mapped alert and
        // the stream completes.
        val alert = Observable.merge(
            listOf(
                marketingEmailSaved,
                alertActionSaved,
                textMessageSaved,
                languageSaved
            )
        )
            .filter { result -> !result.isSuccess }
            .map { result -> NotificationSettingsErrorMapper(this@NotificationSettingsViewModel)(result.exceptionOrNull()!!) }
            .doOnError { error -> navigationHandler(CrashData(error)) }
            .onErrorReturn { error -> NotificationSettingsErrorMapper(this@NotificationSettingsViewModel)(error) }

        // Only true passes, so a false value sends nothing.
        val phoneNumberUpdated = updatedPhoneNumber.source
            .filter { updated -> updated }
            .map { Unit }

        // navigateToRefillReminderLearnMore is the relay's source passed straight through, with no
        // checks.
        return@createUnsafeLazy UiStreams(
            accountLabel = accountLabel,
            refillRemindersEnabled = refillRemindersState,
            emailAddress = emailAddress,
            emailNotificationsEnabled = emailNotificationsEnabled,
            phoneNumber = phoneNumber,
            textNotificationsEnabled = textNotificationsEnabled,
            marketingEmailEnabled = marketingEmailState,
            alert = alert,
            navigateToEditPhoneNumberPage = navigateToEditPhoneNumberPage,
            notificationsDisabled = notificationsDisabled,
            accountPreferences = accountPreferences,
            navigateToPhoneNumber = navigateToPhoneNumber,
            showPopup = showPopup,
            selectedLanguage = selectedLanguage,
            showPhoneNumber = showPhoneNumber,
            textMessagesEnabled = textMessagesState,
            languageUpdated = languageUpdated,
            textMessagePreferenceUpdated = textMessagePreferenceUpdated,
            phoneNumberUpdated = phoneNumberUpdated,
            successMessage = successMessage,
            navigateToRefillReminderLearnMore = refillReminderClicked.source,
            notifyMeByEmailSelected = notifyMeByEmailSelected,
            notifyMeByTextSelected = notifyMeByTextSelected
        )
    }

    // Sends each preference change to the repository together with the account type it was made for
    private fun updatePreferences(requests: Observable<Pair<PreferenceUpdate, DRxAccountType>>) =
        requests.flatMap { (update, type) -> repository.updatePreferences(update, type) }

    class UiState(
        val refillRemindersEnabled: Input<Boolean>,
        val hasEmailEnabled: Input<Option<Boolean>>,
        val hasPhoneEnabled: Input<Option<Boolean>>,
        val isPhoneClicked: Input<Unit>,
        val marketingEmailPreferencesEnabled: Input<Boolean>,
        val alertClicked: Input<AlertData>,
        val language: Input<Option<String>>,
        val textMessagePreferenceClicked: Input<Boolean>,
        val updatedPhoneNumber: Input<Boolean>,
        val refillReminderClicked: Input<Unit>,
        val notifyMeByEmailClicked: Input<Unit>,
        val notifyMeByTextClicked: Input<Unit>
    )

    /**
     * accountLabel is a Maybe because only the first pharmacy name is used. Every other output
     * keeps emitting while subscribed.
     */
    class UiStreams(
        val accountLabel: Maybe<String>,
        val refillRemindersEnabled: Observable<Boolean>,
        val emailAddress: Observable<String>,
        val emailNotificationsEnabled: Observable<Boolean>,
        val phoneNumber: Observable<Option<String>>,
        val textNotificationsEnabled: Observable<Boolean>,
        val marketingEmailEnabled: Observable<Boolean>,
        val alert: Observable<AlertData>,
        val navigateToEditPhoneNumberPage: Observable<Unit>,
        val notificationsDisabled: Observable<Unit>,
        accountPreferences: Observable<*>,
        val navigateToPhoneNumber: Observable<Option<String>>,
        val showPopup: Observable<Pair<Boolean, Boolean>>,
        val selectedLanguage: Observable<DropdownItem>,
        val showPhoneNumber: Observable<Boolean>,
        val textMessagesEnabled: Observable<Boolean>,
        val languageUpdated: Observable<Unit>,
        val textMessagePreferenceUpdated: Observable<Unit>,
        val phoneNumberUpdated: Observable<Unit>,
        val successMessage: Observable<String>,
        val navigateToRefillReminderLearnMore: Observable<Unit>,
        val notifyMeByEmailSelected: Observable<Unit>,
        val notifyMeByTextSelected: Observable<Unit>
    )
}
