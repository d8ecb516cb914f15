package app.account

import account.menu.CheckItemState
import address.AddressValidator
import address.ObservableDataProvider
import address.PatchRepository
import address.PharmacyObservableProvider
import address.PrescriptionDashboardRepository
import address.PrescriptionDetailRepository
import android.view.View
import androidx.lifecycle.ViewModel
import app.alerts.AlertData2
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.interop.createUnsafeLazy
import app.mapping.presentValues
import app.mapping.toUnitObservable
import app.model.DRxCardInfo
import app.pharmacy.UserRepository
import com.allelin.shoppersdrugmart.app.repo.RepositoryObservables
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom

class PharmacyAccountViewModel(
    val accountRepository: UserRepository,
    val errorMessageMapper: (Int) -> String,
    val valueFormatter: (String) -> String,
    accountType: DRxAccountType,
    val accountUseCase: PatchRepository,
    val verificationUseCase: PrescriptionDetailRepository,
    private val paymentUseCase: ObservableDataProvider,
    private val dateOfBirthUseCase: AddressValidator,
    private val pharmacyRepository: RepositoryObservables,
    private val notificationUseCase: PrescriptionDashboardRepository,
    private val userProfileUseCase: PharmacyObservableProvider,
) : ViewModel() {

    class ClickEvents(
        val securityQuestionClicked: EventSource<Unit>,
        val mobileNumberClicked: EventSource<Unit>,
        val learnMoreClicked: EventSource<Unit>,
        val prescriptionHistoryClicked: EventSource<Unit>,
        val notificationSettingsClicked: EventSource<Unit>,
        val switchToggled: EventSource<CheckItemState>,
        val switchToggledMarketingNotification: EventSource<CheckItemState>,
        alertClicked: EventSource<AlertData2>,
        val dateOfBirthClicked: EventSource<Unit>,
        val accountSelectionClicked: EventSource<Unit>,
        val updateAccountType: EventSource<DRxAccountType>,
        val unlinkAccountClicked: EventSource<Unit>,
        val unlinkAccountConfirmClicked: EventSource<Unit>,
        val setupPaymentsClicked: EventSource<Unit>,
        val paymentHistoryClicked: EventSource<Unit>,
        val manageAutomaticPaymentClicked: EventSource<Unit>,
        val manageByStoreClicked: EventSource<Unit>,
        val removePaymentClicked: EventSource<Unit>,
        val removeAutopayConfirmed: EventSource<Unit>,
        val manageAutopayRemoveCard: EventSource<Unit>,
    )

    class ViewState(
        accountId: Observable<String>,
        val navigateToSecurityQuestionView: Observable<Unit>,
        val navigateToMobileNumberView: Observable<String>,
        val isSecurityQuestionSet: Observable<Boolean>,
        val isPhoneNumberSet: Observable<Boolean>,
        val showLearnMoreView: Observable<Unit>,
        val navigateToPrescriptionHistory: Observable<DRxAccountType>,
        val navigateToNotificationSettings: Observable<DRxAccountType>,
        val firstName: Observable<String>,
        val marketingAlert: Observable<Option<Pair<String, Boolean>>>,
        val showMarketingAlert: Observable<Boolean>,
        val lastName: Observable<String>,
        val verifiedVisibility: Observable<Int>,
        val isGlobalAutoFillEnabled: Observable<Boolean>,
        val phoneNumber: Observable<String>,
        val preferenceUpdateSucceeded: Observable<Unit>,
        val accountUpdated: Observable<Unit>,
        val navigateToDateOfBirthView: Observable<Unit>,
        val preferenceUpdateSkipped: Observable<Unit>,
        val preferenceUpdateFailed: Observable<Unit>,
        val navigateToAccountSelection: Observable<DRxAccountType>,
        val isPrimaryAccount: Observable<Boolean>,
        val dependentAccountLabel: Observable<Option<String>>,
        val canUnlinkAccount: Observable<Boolean>,
        val showUnlinkAccountDialog: Observable<String>,
        val accountUnlinked: Observable<String>,
        val unlinkAccountFailed: Observable<Unit>,
        isEmailPickupEnabled: Observable<Boolean>,
        val accountTypeIndex: Observable<Int>,
        val expiredAutopayCard: Observable<DRxCardInfo>,
        val navigateToSetupPaymentsPage: Observable<Unit>,
        val navigateToPaymentHistoryPage: Observable<Unit>,
        val autopayCard: Observable<DRxCardInfo>,
        val showPaymentsSection: Observable<Boolean>,
        val isPaymentsAvailable: Observable<Boolean>,
        val showSetupPayments: Observable<Boolean>,
        val showPaymentHistory: Observable<Boolean>,
        val showManageAutomaticPayment: Observable<Boolean>,
        val showManageByStore: Observable<Boolean>,
        val showRemoveAutopay: Observable<Boolean>,
        val showAutopayCard: Observable<Boolean>,
        val navigateToManageAutomaticPaymentPage: Observable<Unit>,
        val navigateToManageByStorePage: Observable<Unit>,
        val showRemoveAutopayDialog: Observable<Unit>,
        val refreshPayments: Observable<Unit>,
        val autopayRemoved: Observable<Unit>,
        val notificationsRefreshed: Observable<Unit>,
        val autopayRemovalFailed: Observable<Unit>,
        val showPaymentsDivider: Observable<Boolean>,
        val hasAutopay: Observable<Boolean>,
        val accountTypeWithId: Observable<Pair<DRxAccountType, String>>,
    )

    /**
     * Display model for the current account. A null receiveMarketingEmail means no marketing
     * alert, and an isVerified of None leaves the verified badge unchanged.
     */
    data class PharmacyAccountUserModel(
        val id: String,
        val firstName: String?,
        val lastName: String?,
        val phoneNumber: String?,
        val securityQuestion: Option<String>,
        val globalAutoFill: Boolean,
        val receiveMarketingEmail: Boolean?,
        val receiveEmailPickupNotification: Boolean,
        val isVerified: Option<Boolean>,
    )

    val securityQuestionClicked = EventRelay<Unit>()
    val mobileNumberClicked = EventRelay<Unit>()
    val learnMoreClicked = EventRelay<Unit>()
    val prescriptionHistoryClicked = EventRelay<Unit>()
    val notificationSettingsClicked = EventRelay<Unit>()
    val switchToggled = EventRelay<CheckItemState>()
    val switchToggledMarketingNotification = EventRelay<CheckItemState>()
    val alertClicked = EventRelay<AlertData2>()
    val dateOfBirthClicked = EventRelay<Unit>()
    val accountSelectionClicked = EventRelay<Unit>()
    /**
     * Starts from the constructor's accountType and is the only source of account types for
     * viewState.
     */
    val updateAccountType = MutableInputField(accountType)
    val unlinkAccountClicked = EventRelay<Unit>()
    val unlinkAccountConfirmClicked = EventRelay<Unit>()
    val setupPaymentsClicked = EventRelay<Unit>()
    val paymentHistoryClicked = EventRelay<Unit>()
    val manageAutomaticPaymentClicked = EventRelay<Unit>()
    val manageByStoreClicked = EventRelay<Unit>()
    val removePaymentClicked = EventRelay<Unit>()
    val removeAutopayConfirmed = EventRelay<Unit>()
    val manageAutopayRemoveCard = EventRelay<Unit>()
    private val attemptCreateNew = EventRelay<Unit>()

    val clickEvents: ClickEvents by createUnsafeLazy {
        ClickEvents(
            securityQuestionClicked = securityQuestionClicked,
            mobileNumberClicked = mobileNumberClicked,
            learnMoreClicked = learnMoreClicked,
            prescriptionHistoryClicked = prescriptionHistoryClicked,
            notificationSettingsClicked = notificationSettingsClicked,
            switchToggled = switchToggled,
            switchToggledMarketingNotification = switchToggledMarketingNotification,
            alertClicked = alertClicked,
            dateOfBirthClicked = dateOfBirthClicked,
            accountSelectionClicked = accountSelectionClicked,
            updateAccountType = updateAccountType,
            unlinkAccountClicked = unlinkAccountClicked,
            unlinkAccountConfirmClicked = unlinkAccountConfirmClicked,
            setupPaymentsClicked = setupPaymentsClicked,
            paymentHistoryClicked = paymentHistoryClicked,
            manageAutomaticPaymentClicked = manageAutomaticPaymentClicked,
            manageByStoreClicked = manageByStoreClicked,
            removePaymentClicked = removePaymentClicked,
            removeAutopayConfirmed = removeAutopayConfirmed,
            manageAutopayRemoveCard = manageAutopayRemoveCard,
        )
    }

    /**
     * Every stream below is built once, on first read of viewState. The replay().refCount() and
     * publish().refCount() calls let many view bindings share one upstream subscription, so a
     * repository call or user action is not repeated for each subscriber.
     */
    val viewState: ViewState by createUnsafeLazy {
        val accountTypes = updateAccountType.asObservable
        // Emits only after both the logged-in user and an account type have arrived, and again
        // whenever either changes. Users for which toAccountUserModel gives None are dropped, so
        // the fields derived below keep their last values.
        val accountUser = Observables.combineLatest(accountRepository.loggedInUser, accountTypes) { user, type ->
            user.toAccountUserModel(type)
        }.presentValues().replay().refCount()

        // Failed account events are ignored here.
        val accountUpdated = pharmacyRepository.accountEvents
            .filter { it.isSuccess }
            .map { Unit }

        // Toggles that arrive before accountUser has emitted are dropped by withLatestFrom. The
        // shared stream feeds both switchOnUpdates and switchOffUpdates.
        val switchToggles = switchToggled.asObservable
            .withLatestFrom(accountUser) { check, user -> check to user }
            .withLatestFrom(accountTypes) { (check, user), type -> Triple(check, user, type) }
            .publish().refCount()
        val marketingToggles = switchToggledMarketingNotification.asObservable
            .withLatestFrom(accountUser) { check, user -> check to user }
            .withLatestFrom(accountTypes) { (check, user), type -> Triple(check, user, type) }
            .publish().refCount()

        // Assembled but never subscribed to.
        marketingToggles
            .filter { (check, user) -> check.isChecked != user.receiveMarketingEmail }
            .switchMap { (check, user, type) -> accountUseCase.updateMarketingEmail(user.id, type, check.isChecked) }
            .publish().refCount()

        // switchMap means a newer toggle cancels a verify or update that is still in flight, so
        // only the latest switch position is applied. An error becomes a single Some(false), which
        // preferenceUpdateFailed reports, and the stream then completes.
        val switchOnUpdates = switchToggles
            .filter { (check) -> check.isChecked }
            .switchMap { (_, user, type) -> verificationUseCase.verify(user.id, type) }
            .switchMap { verified -> accountUseCase.updateGlobalAutoFill(verified, true) }
            .onErrorReturn { Option.Some(false) }
            .publish().refCount()
        val switchOffUpdates = switchToggles
            .filter { (check) -> !check.isChecked }
            .switchMap { (_, user, type) -> verificationUseCase.verify(user.id, type) }
            .switchMap { verified -> accountUseCase.updateGlobalAutoFill(verified, false) }
            .onErrorReturn { Option.Some(false) }
            .publish().refCount()

        // None when receiveMarketingEmail is null, which hides the alert. Otherwise it holds the
        // formatted id and the current flag.
        val marketingAlert = accountUser
            .map<Option<Pair<String, Boolean>>> { user ->
                user.receiveMarketingEmail?.let { enabled -> Option.Some(valueFormatter(user.id) to enabled) }
                    ?: Option.None
            }
            .replay().refCount()
        val firstName = accountUser.map { valueFormatter(it.firstName.orEmpty()) }
        val lastName = accountUser.map { valueFormatter(it.lastName.orEmpty()) }
        // An isVerified of None emits nothing, leaving the previous visibility in place.
        val verifiedVisibility = accountUser.map { it.isVerified }
            .presentValues()
            .map { verified -> if (verified) View.VISIBLE else View.GONE }
        // Kept unformatted and shared so navigation gets the raw value. A null phone becomes "".
        val phoneNumbers = accountUser.map { it.phoneNumber.orEmpty() }.replay().refCount()
        val phoneNumber = phoneNumbers.map { valueFormatter(it) }
        // Only PRIMARY accounts navigate, and clicks for dependents are dropped. The raw phone
        // number is passed, not the formatted display value.
        val navigateToMobileNumberView = mobileNumberClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
            .filter { it == DRxAccountType.PRIMARY }
            .withLatestFrom(phoneNumbers) { _, phone -> phone }

        // Outcome mapping: Some(true) is success, Some(false) is failure, and None is skipped. The
        // on and off streams are shared, so the three filters below do not start separate verify
        // calls.
        val preferenceUpdates = Observable.merge(switchOnUpdates, switchOffUpdates)
        val preferenceUpdateSucceeded = preferenceUpdates.filter { it == Option.Some(true) }.map { Unit }
        val preferenceUpdateFailed = preferenceUpdates.filter { it == Option.Some(false) }.map { Unit }
        val preferenceUpdateSkipped = preferenceUpdates.filter { it == Option.None }.map { Unit }

        val navigateToAccountSelection = accountSelectionClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
        val navigateToPrescriptionHistory = prescriptionHistoryClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
        val showMarketingAlert = marketingAlert.map { it != Option.None }
        val isGlobalAutoFillEnabled = accountUser.map { it.globalAutoFill }
        val isPrimaryAccount = accountTypes.map { it == DRxAccountType.PRIMARY }
        // Dependents are labelled with the enum name of their type.
        val dependentAccountLabel = accountTypes.map<Option<String>> { type ->
            if (type == DRxAccountType.PRIMARY) Option.None else Option.Some(type.name)
        }
        val canUnlinkAccount = accountTypes.map { it != DRxAccountType.PRIMARY }

        // Dependent accounts only. The dialog receives the enum name of the type.
        val showUnlinkAccountDialog = unlinkAccountClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
            .filter { it != DRxAccountType.PRIMARY }
            .map { it.name }
        // Confirmation is ignored for PRIMARY accounts. switchMapSingle drops the result of an
        // earlier pending unlink when the user confirms again. Sharing keeps accountUnlinked and
        // unlinkAccountFailed from each triggering their own unlink.
        val unlinkResults = unlinkAccountConfirmClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
            .filter { it != DRxAccountType.PRIMARY }
            .switchMapSingle { type -> accountUseCase.unlinkAccount(type) }
            .publish().refCount()
        // Reports the account type that is current when the result arrives, which is not
        // necessarily the type that was unlinked.
        val accountUnlinked = unlinkResults
            .filter { it }
            .withLatestFrom(accountTypes) { _, type -> type.name }
        val unlinkAccountFailed = unlinkResults.filter { !it }.map { Unit }
        val isEmailPickupEnabled = accountUser.map { it.receiveEmailPickupNotification }
        // Depends on the declaration order of DRxAccountType, so reordering the enum changes the
        // index.
        val accountTypeIndex = accountTypes.map { it.ordinal }

        // Payment user data passes only while the latest isPaymentsEnabled value is true. A change
        // to the flag alone re-emits nothing, and data arriving before the flag's first value is
        // dropped.
        val user = paymentUseCase.observe()
            .withLatestFrom(pharmacyRepository.isPaymentsEnabled)
            .filter { (_, enabled) -> enabled }
            .map { (paymentUser, _) -> paymentUser }
            .replay().refCount()
        val hasAutopay = user.map { it.hasAutopay }.replay().refCount()
        val navigateToNotificationSettings = notificationSettingsClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
        // A card of None reaches neither expiredAutopayCard nor autopayCard.
        val autopayCards = user.map { it.autopayCard }.presentValues().replay().refCount()
        val expiredAutopayCard = autopayCards.filter { it.isExpired }
        val autopayCard = autopayCards.filter { !it.isExpired }

        // Pairs of (account type, payment user). These re-emit on a type change as well, but only
        // while payments are enabled.
        val paymentAccount = Observables.combineLatest(accountTypes, user)
            .withLatestFrom(pharmacyRepository.isPaymentsEnabled)
            .filter { (_, enabled) -> enabled }
            .map { (account, _) -> account }
            .replay().refCount()
        val showPaymentsSection = paymentAccount.map { (type, _) -> type == DRxAccountType.PRIMARY }
        // Waits for userProfileUseCase to emit at least once. Its value is ignored and only
        // triggers recomputation.
        val isPaymentsAvailable = Observables.combineLatest(
            accountTypes,
            pharmacyRepository.isPaymentsEnabled,
            userProfileUseCase.observe()
        ).map { (type, enabled, _) -> enabled && type == DRxAccountType.PRIMARY }
        val showSetupPayments = paymentAccount.map { (_, paymentUser) -> !paymentUser.hasAutopay }
        // Emits only once paymentAccount has emitted, then reads the latest payment user directly,
        // so later user updates show even when paymentAccount is unchanged.
        val showPaymentHistory = Observables.combineLatest(paymentAccount, user)
            .map { (_, paymentUser) -> paymentUser.hasPaymentHistory }
        val showManageAutomaticPayment = paymentAccount.map { (_, paymentUser) -> paymentUser.hasAutopay }
        val showManageByStore = Observables.combineLatest(paymentAccount, user)
            .map { (_, paymentUser) -> paymentUser.canManageByStore }
        val showRemoveAutopay = Observables.combineLatest(paymentAccount, user)
            .map { (_, paymentUser) -> paymentUser.hasAutopay }
        val showPaymentsDivider = Observables.combineLatest(paymentAccount, user)
            .map { (account, _) -> account.first == DRxAccountType.PRIMARY }
        val showAutopayCard = Observables.combineLatest(paymentAccount, user)
            .map { (_, paymentUser) -> paymentUser.autopayCard != Option.None }

        // flatMap runs every confirmation to completion, none is cancelled. Sharing lets
        // refreshPayments and the outcome streams observe one removal call.
        val removeAutopayResults = removeAutopayConfirmed.asObservable
            .flatMap { paymentUseCase.removeAutopay() }
            .publish().refCount()
        // Payments refresh after a removal result that is complete, or right away when
        // manageAutopayRemoveCard fires.
        val refreshPayments = Observable.merge<Any>(
            removeAutopayResults.filter { it.isComplete },
            manageAutopayRemoveCard.asObservable
        ).toUnitObservable()
        // Results whose success is None count as neither removed nor failed.
        val removeAutopayOutcomes = removeAutopayResults.map { it.success }.presentValues()
        val autopayRemoved = removeAutopayOutcomes.filter { it }.toUnitObservable()
        val autopayRemovalFailed = removeAutopayOutcomes.filter { !it }.toUnitObservable()
        // fetch(true) is called once, when viewState is built, and every subscriber shares the
        // resulting observable.
        val notificationsRefreshed = notificationUseCase.fetch(true).toUnitObservable()

        // Emits on account type changes only, with the id of the latest user model. Type changes
        // that come before any user are dropped.
        val accountTypeWithId = accountTypes.withLatestFrom(accountUser)
            .map { (type, accountUserModel) -> type to accountUserModel.id }
        val accountId = accountUser.map { it.id }
        val isSecurityQuestionSet = accountUser.map { it.securityQuestion != Option.None }
        // False for both a null and an empty number.
        val isPhoneNumberSet = accountUser.map { !it.phoneNumber.isNullOrEmpty() }

        ViewState(
            accountId = accountId,
            navigateToSecurityQuestionView = securityQuestionClicked.asObservable,
            navigateToMobileNumberView = navigateToMobileNumberView,
            isSecurityQuestionSet = isSecurityQuestionSet,
            isPhoneNumberSet = isPhoneNumberSet,
            showLearnMoreView = learnMoreClicked.asObservable,
            navigateToPrescriptionHistory = navigateToPrescriptionHistory,
            navigateToNotificationSettings = navigateToNotificationSettings,
            firstName = firstName,
            marketingAlert = marketingAlert,
            showMarketingAlert = showMarketingAlert,
            lastName = lastName,
            verifiedVisibility = verifiedVisibility,
            isGlobalAutoFillEnabled = isGlobalAutoFillEnabled,
            phoneNumber = phoneNumber,
            preferenceUpdateSucceeded = preferenceUpdateSucceeded,
            accountUpdated = accountUpdated,
            navigateToDateOfBirthView = dateOfBirthClicked.asObservable,
            preferenceUpdateSkipped = preferenceUpdateSkipped,
            preferenceUpdateFailed = preferenceUpdateFailed,
            navigateToAccountSelection = navigateToAccountSelection,
            isPrimaryAccount = isPrimaryAccount,
            dependentAccountLabel = dependentAccountLabel,
            canUnlinkAccount = canUnlinkAccount,
            showUnlinkAccountDialog = showUnlinkAccountDialog,
            accountUnlinked = accountUnlinked,
            unlinkAccountFailed = unlinkAccountFailed,
            isEmailPickupEnabled = isEmailPickupEnabled,
            accountTypeIndex = accountTypeIndex,
            expiredAutopayCard = expiredAutopayCard,
            navigateToSetupPaymentsPage = setupPaymentsClicked.asObservable,
            navigateToPaymentHistoryPage = paymentHistoryClicked.asObservable,
            autopayCard = autopayCard,
            showPaymentsSection = showPaymentsSection,
            isPaymentsAvailable = isPaymentsAvailable,
            showSetupPayments = showSetupPayments,
            showPaymentHistory = showPaymentHistory,
            showManageAutomaticPayment = showManageAutomaticPayment,
            showManageByStore = showManageByStore,
            showRemoveAutopay = showRemoveAutopay,
            showAutopayCard = showAutopayCard,
            navigateToManageAutomaticPaymentPage = manageAutomaticPaymentClicked.asObservable,
            navigateToManageByStorePage = manageByStoreClicked.asObservable,
            showRemoveAutopayDialog = removePaymentClicked.asObservable,
            refreshPayments = refreshPayments,
            autopayRemoved = autopayRemoved,
            notificationsRefreshed = notificationsRefreshed,
            autopayRemovalFailed = autopayRemovalFailed,
            showPaymentsDivider = showPaymentsDivider,
            hasAutopay = hasAutopay,
            accountTypeWithId = accountTypeWithId,
        )
    }
}
