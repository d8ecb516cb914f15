/*
 * Builds the account screen's output streams from the view model's relays and the injected
 * repositories and services, each time it is invoked with no arguments. Button inputs are read
 * through one shared subscription and split by filter and mapper pairs into one stream per action.
 * Dialog results are split the same way into sign-out, account-removal and account-switch streams.
 * Every chain is lazy, so the consumers and mappers only run once the returned Outputs streams are
 * subscribed.
 */
package app.account

import app.mapping.toUnitObservable
import app.rx.zipToPair
import app.session.SessionManager
import app.shop.ShopRepository
import app.webview.ActionResolver
import com.allelin.shoppersdrugmart.app.repo.AppRepository
import com.allelin.shoppersdrugmart.app.repo.ProfileRepository
import com.allelin.shoppersdrugmart.push.service.PushNotificationService
import io.reactivex.schedulers.Schedulers

class AccountStateFactory(
    private val accountState: AccountViewModel,
    private val profileRepository: ProfileRepository,
    private val authManager: SessionManager,
    private val biometricPrefs: ActionResolver,
    private val accountRepository: AppRepository,
    private val settingsStore: ShopRepository,
    private val pushService: PushNotificationService
) : () -> AccountViewModel.Outputs {

    override fun invoke(): AccountViewModel.Outputs {
        val showBiometric = accountState.showBiometric
        val profileStream = profileRepository.profileStream
        val eventRelay = accountState.eventRelay

        // The event relay is zipped with the profile stream here and again for signedOut, so each
        // chain subscribes to both sources on its own.
        val profileLoaded = eventRelay.observable.zipToPair(profileStream)
            .filter(ProfileLoadedFilter.instance)
            .map(ProfileLoadedMapper.instance)
        // Work after the filter moves to the io scheduler, so SignOutFunction runs off the thread
        // that emitted the event.
        val signedOut = eventRelay.observable.zipToPair(profileStream)
            .filter(SignOutRequestFilter.instance)
            .observeOn(Schedulers.io())
            .flatMap(SignOutFunction(accountState, authManager))

        // share() lets the many filters below read inputs through one upstream subscription
        // instead of one each; dialogEvents is not shared, so each of its filters subscribes
        // separately.
        val inputs = accountState.inputs.observable.share()
        val dialogEvents = accountState.dialogEvents.observable

        val editProfileClicks = inputs.filter(EditProfileClickFilter.instance).map(EditProfileClickMapper.instance)
        val changePasswordClicks = inputs.filter(ChangePasswordClickFilter.instance).map(ChangePasswordClickMapper.instance)
        val addressesClicks = inputs.filter(AddressesClickFilter.instance).map(AddressesClickMapper.instance)
        val paymentClicks = inputs.filter(PaymentClickFilter.instance).map(PaymentClickMapper.instance)
        val dateOfBirthClicks = inputs.filter(DateOfBirthClickFilter.instance).map(DateOfBirthClickMapper.instance)
        val phoneClicks = inputs.filter(PhoneClickFilter.instance).map(PhoneClickMapper.instance)

        val biometricToggle = accountState.biometricEvents.observable.map(BiometricToggleMapper(biometricPrefs))
        val helpClicks = inputs.filter(HelpClickFilter.instance).toUnitObservable()
        val biometricClicks = inputs.filter(BiometricClickFilter.instance).map(BiometricClickMapper(biometricPrefs))
        val notificationsClicks = inputs.filter(NotificationsClickFilter.instance).map(NotificationsClickMapper.instance)
        val privacyClicks = inputs.filter(PrivacyClickFilter.instance).map(PrivacyClickMapper.instance)
        val termsClicks = inputs.filter(TermsClickFilter.instance).map(TermsClickMapper.instance)
        val contactClicks = inputs.filter(ContactClickFilter.instance).map(ContactClickMapper.instance)
        val languageClicks = inputs.filter(LanguageClickFilter.instance).map(LanguageClickMapper.instance)
        val deleteAccountClicks = inputs.filter(DeleteAccountClickFilter.instance).map(DeleteAccountClickMapper.instance)

        val dialogResults = dialogEvents.filter(DialogResultFilter.instance).map(DialogResultMapper.instance)
        val accountDialogResults = dialogEvents.filter(AccountDialogFilter.instance).map(AccountDialogMapper.instance)
        val removeAccount = accountDialogResults.filter(RemoveAccountFilter.instance)
            .map(RemoveAccountMapper(accountRepository))
        // Each switch result passes through two mappers that both get accountRepository, the
        // second taking the first's output.
        val switchAccount = accountDialogResults.filter(SwitchAccountFilter.instance)
            .map(SwitchAccountMapper(accountRepository))
            .map(SwitchAccountResultMapper(accountRepository))
        // The consumer runs once per confirmed result, before mapping, and only while
        // signOutConfirmed is subscribed.
        val signOutConfirmed = dialogResults.filter(SignOutConfirmedFilter.instance)
            .doOnNext(SignOutConfirmedConsumer(accountState))
            .map(SignOutConfirmedMapper.instance)

        val notificationEventsRelay = accountState.notificationEvents
        // Dialog results that pass SessionEndedFilter are merged with every notification event,
        // unfiltered, and continue on the io scheduler.
        val sessionEnded = dialogResults.filter(SessionEndedFilter.instance)
            .mergeWith(notificationEventsRelay.observable)
            .observeOn(Schedulers.io())
        // flatMapSingle runs ClearSettingsFunction for each event and merges the Singles, so
        // results arrive in completion order; PushUnregisterConsumer then sees each result.
        val pushUnregistered = sessionEnded.flatMapSingle(
            ClearSettingsFunction(settingsStore)
        ).doOnNext(PushUnregisterConsumer(accountState, pushService))
        // The same notification relay also feeds sessionEnded above; here only events that pass
        // the filter are mapped.
        val notificationEvents = notificationEventsRelay.observable
            .filter(NotificationEventFilter.instance)
            .map(NotificationEventMapper.instance)

        // Arguments are positional, so their order must match the Outputs constructor's
        // parameters; paymentClicks, for example, comes after phoneClicks.
        return AccountViewModel.Outputs(
            editProfileClicks,
            changePasswordClicks,
            addressesClicks,
            dateOfBirthClicks,
            phoneClicks,
            paymentClicks,
            biometricToggle,
            biometricClicks,
            notificationsClicks,
            privacyClicks,
            termsClicks,
            contactClicks,
            languageClicks,
            helpClicks,
            deleteAccountClicks,
            signedOut,
            signOutConfirmed,
            pushUnregistered,
            notificationEvents,
            removeAccount,
            switchAccount,
            showBiometric,
            profileLoaded
        )
    }

}
