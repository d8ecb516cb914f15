package app.account

import account.menu.CheckItemState
import account.menu.DrxUser
import account.menu.MenuState
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.di5.Option
import app.interop.createUnsafeLazy
import app.mapping.presentValues
import app.mapping.toOptional
import app.mapping.toUnitObservable
import app.model.CardStatus
import app.model.Result
import app.network.ApiResponse
import app.pharmacy.PatientDetailsCall
import app.pharmacy.PatientVerificationCall
import app.pharmacy.PreferenceUpdate
import app.pharmacy.UserRepository
import app.session.SessionManager
import com.allelin.shoppersdrugmart.R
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
    private val pharmacyRepository: RepositoryObservables,
) : ViewModel() {

    class ClickEvents(
        val securityQuestionClicked: EventSource<Unit>,
        val mobileNumberClicked: EventSource<Unit>,
        val learnMoreClicked: EventSource<Unit>,
        val prescriptionHistoryClicked: EventSource<Unit>,
        val notificationSettingsClicked: EventSource<Unit>,
        val switchToggled: EventSource<CheckItemState>,
        val switchToggledMarketingNotification: EventSource<CheckItemState>,
        val dateOfBirthClicked: EventSource<Unit>,
        val accountSelectionClicked: EventSource<Unit>,
        val accountSelected: EventSource<DRxAccountType>,
        val unlinkAccountClicked: EventSource<Unit>,
        val unlinkAccountConfirmClicked: EventSource<Unit>,
        val setupPaymentsClicked: EventSource<Unit>,
        val paymentHistoryClicked: EventSource<Unit>,
        /** The payment removal's confirmation: the card on file is removed. */
        val refreshEvents: EventSource<Unit>,
    )

    /** What the pharmacy account screen shows and where it goes, under the names that the screen reads. */
    class ViewState(
        val navigateToSecurityQuestionView: Observable<Unit>,
        val navigateToMobileLinkFragment: Observable<String>,
        val isSecurityQuestionSet: Observable<Boolean>,
        val securityQuestion: Observable<String>,
        val isPhoneNumberSet: Observable<Boolean>,
        val mobileNumberEditText: Observable<String>,
        val showLearnMoreView: Observable<Unit>,
        val navigateToPrescriptionHistory: Observable<DRxAccountType>,
        val navigateToNotificationSettings: Observable<DRxAccountType>,
        val firstName: Observable<String>,
        val lastName: Observable<String>,
        val emailAddress: Observable<String>,
        val isMarketingEmailEnabled: Observable<Boolean>,
        val isGlobalAutoFillEnabled: Observable<Boolean>,
        val errorMessageId: Observable<Int>,
        val navigateToDateOfBirthView: Observable<Unit>,
        val navigateToSelectedAccount: Observable<DRxAccountType>,
        val selectedAccountType: Observable<String>,
        val isAutopayEnabled: Observable<Boolean>,
        val navigateToSetupPaymentsPage: Observable<Unit>,
        val navigateToPaymentHistoryPage: Observable<Unit>,
        val refreshDRxState: Observable<Unit>,
        val canUnlinkAccount: Observable<Boolean>,
        val showUnlinkConfirmation: Observable<String>,
        val accountUnlinked: Observable<Unit>,
        val unlinkAccountFailed: Observable<Unit>,
        val optionalMessage: Observable<Option<String>>,
        val showDeleteAccountDialog: Observable<Unit>,
        val showRemoveAutopayDialog: Observable<Unit>,
        val showRemoveCardDialog: Observable<Boolean>,
        val showRemoveCardConfirmation: Observable<Unit>,
        val removeCardErrorDialog: Observable<Unit>,
        val showDobGroup: Observable<Boolean>,
        val showAccountSelection: Observable<Boolean>,
        val pendingAccountType: Observable<Boolean>,
        val autopayCardLabel: Observable<String>,
        val isEmailPickupEnabled: Observable<Boolean>,
        val marketingLabel: Observable<String>,
        val statusCode: Observable<Int>,
        val isSetupPaymentsVisible: Observable<Boolean>,
        val isPaymentHistoryVisible: Observable<Boolean>,
        val navigateToManageAutomaticPaymentPage: Observable<Unit>,
        val isAccountLinked: Observable<Boolean>,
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
    val removeAutopayConfirmed = EventRelay<Unit>()

    val clickEvents: ClickEvents by createUnsafeLazy {
        ClickEvents(
            securityQuestionClicked = securityQuestionClicked,
            mobileNumberClicked = mobileNumberClicked,
            learnMoreClicked = learnMoreClicked,
            prescriptionHistoryClicked = prescriptionHistoryClicked,
            notificationSettingsClicked = notificationSettingsClicked,
            switchToggled = switchToggled,
            switchToggledMarketingNotification = switchToggledMarketingNotification,
            dateOfBirthClicked = dateOfBirthClicked,
            accountSelectionClicked = accountSelectionClicked,
            accountSelected = updateAccountType,
            unlinkAccountClicked = unlinkAccountClicked,
            unlinkAccountConfirmClicked = unlinkAccountConfirmClicked,
            setupPaymentsClicked = setupPaymentsClicked,
            paymentHistoryClicked = paymentHistoryClicked,
            refreshEvents = removeAutopayConfirmed,
        )
    }

    /** The screen's inputs, as the dialogs' actions post to them. */
    fun inputs(): ClickEvents = clickEvents

    /**
     * Every stream below is built once, on first read of viewStateLazy. The replay().refCount() and
     * publish().refCount() calls let many view bindings share one upstream subscription, so a
     * repository call or user action is not repeated for each subscriber.
     */
    val viewStateLazy = createUnsafeLazy {
        val accountTypes = updateAccountType.asObservable
        // The signed-in pharmacy user as stored; refreshDRxState fetches it again while the screen is started.
        val loggedInUser = accountRepository.getStoredUserObservable().presentValues()
        // Emits only after both the logged-in user and an account type have arrived, and again
        // whenever either changes. Users for which toAccountUserModel gives None are dropped, so
        // the fields derived below keep their last values.
        val accountUser = Observables.combineLatest(loggedInUser, accountTypes) { user, type ->
            user.toAccountUserModel(type)
        }.presentValues().replay(1).refCount()

        // Toggles that arrive before accountUser has emitted are dropped by withLatestFrom. The
        // shared stream feeds both switchOnUpdates and switchOffUpdates.
        val switchToggles = switchToggled.asObservable.map { it.isChecked }
            .withLatestFrom(loggedInUser) { enabled, user -> enabled to user }
            .withLatestFrom(accountTypes) { (enabled, user), type -> Triple(enabled, user, type) }
            .publish().refCount()
        val marketingToggles = switchToggledMarketingNotification.asObservable.map { it.isChecked }
            .withLatestFrom(accountUser) { enabled, user -> enabled to user }
            .withLatestFrom(accountTypes) { (enabled, user), type -> Triple(enabled, user, type) }
            .publish().refCount()

        // A change of the marketing emails is saved on the account; the user is fetched again
        // afterwards, so the switch follows the saved value.
        val marketingUpdates = marketingToggles
            .filter { (enabled, user) -> enabled != user.receiveMarketingEmail }
            .switchMap { (enabled, _, type) -> accountRepository.updatePreferences(PreferenceUpdate.marketingEmails(enabled), type) }
            .publish().refCount()

        // switchMap means a newer toggle cancels an update that is still in flight, so
        // only the latest switch position is applied. An error becomes a failure, which
        // errorMessageId reports.
        val switchOnUpdates = switchToggles
            .switchMap { (enabled, user, type) -> if (enabled) accountRepository.enableAutoRefill(user, type).flatMap(accountRepository::refreshPrescriptions) else Observable.empty() }
        val switchOffUpdates = switchToggles
            .switchMap { (enabled, user, type) -> if (!enabled) accountRepository.disableAutoRefill(user, type).flatMap { result ->
                accountRepository.refreshPrescriptions(result.isSuccess) } else Observable.empty() }

        // The screen shows the first and last name together.
        val firstName = accountUser.map { "${it.firstName.orEmpty()} ${it.lastName.orEmpty()}".trim() }
        val lastName = accountUser.map { it.lastName.orEmpty() }
        // Kept unformatted and shared so navigation gets the raw value. A null phone becomes "".
        val phoneNumbers = accountUser.map { it.phoneNumber.orEmpty() }.replay(1).refCount()
        // Only the main account navigates, and clicks for dependents are dropped. The raw phone
        // number is passed, not the formatted display value.
        val navigateToMobileNumberView = mobileNumberClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
            .filter { it == DRxAccountType.MainAccount }
            .withLatestFrom(phoneNumbers) { _, phone -> phone }

        // Outcome mapping: a failed save of either switch shows the error message.
        val preferenceUpdates = Observable.merge(switchOnUpdates, switchOffUpdates, marketingUpdates)
        val preferenceUpdateFailed = preferenceUpdates.filter { it.isFailure }.map { Unit }

        val navigateToAccountSelection = accountSelectionClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
        val navigateToPrescriptionHistory = prescriptionHistoryClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
        val isGlobalAutoFillEnabled = accountUser.map { it.globalAutoFill }
        // Family members are labelled with their name.
        val dependentAccountLabel = accountTypes.map { type ->
            if (type is DRxAccountType.FamilyMemberAccount) "${type.firstName} ${type.lastName}" else ""
        }
        val navigateToNotificationSettings = notificationSettingsClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
        // Payments are shown for the main account while the pharmacy's automatic payments are on.
        val showPaymentsSection = Observables.combineLatest(accountTypes, pharmacyRepository.isPaymentsEnabled)
            .map { (type, enabled) -> enabled && type == DRxAccountType.MainAccount }
        // Only a family member's account is removed from the user's; the dialog receives their first name.
        val canUnlinkAccount = accountTypes.map { it is DRxAccountType.FamilyMemberAccount }
        val showUnlinkAccountDialog = unlinkAccountClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
            .ofType(DRxAccountType.FamilyMemberAccount::class.java)
            .map { it.firstName }
        // Confirmation is ignored for the main account. switchMapSingle drops the result of an
        // earlier pending unlink when the user confirms again; a removed member's user is fetched
        // again. Sharing keeps accountUnlinked and unlinkAccountFailed from each triggering their own unlink.
        val unlinkResults = unlinkAccountConfirmClicked.asObservable
            .withLatestFrom(accountTypes) { _, type -> type }
            .ofType(DRxAccountType.FamilyMemberAccount::class.java)
            .switchMapSingle { type ->
                SessionManager.singleBearerToken(accountRepository.networkStatus)
                    .flatMap(PatientDetailsCall(accountRepository, type.familyMemberId))
                    .map { it is ApiResponse.Success<*> }
                    .onErrorReturnItem(false)
            }
            .switchMap { removed ->
                if (removed) accountRepository.getUser().onErrorReturnItem(Option.None).map { true } else Observable.just(false)
            }
            .publish().refCount()
        val accountUnlinked = unlinkResults.filter { it }.map { Unit }
        val unlinkAccountFailed = unlinkResults.filter { !it }.map { Unit }
        val isSecurityQuestionSet = accountUser.map { it.securityQuestion != Option.None }

        // The card on file pays the main account's automatic payments; a family member's account shows none.
        val mainCard = Observables.combineLatest(loggedInUser, accountTypes) { user, type ->
            (if (type == DRxAccountType.MainAccount) user.cardInfo else null).toOptional()
        }.replay(1).refCount()
        val paymentsClicks = setupPaymentsClicked.asObservable
            .withLatestFrom(mainCard) { _, card -> card.getOrNull() != null }
            .publish().refCount()
        // A confirmed removal deletes the card on file on the server (the main account's), then the
        // user is fetched again, so the card's rows follow.
        val removeCardResults = removeAutopayConfirmed.asObservable
            .switchMapSingle {
                accountRepository.getUser2().presentValues().firstOrError()
                    .flatMap { status -> SessionManager.singleBearerToken(accountRepository.networkStatus)
                        .flatMap { (bearer, security) -> PatientVerificationCall(accountRepository)(Triple(status, bearer, security)) } }
                    .map { it is ApiResponse.Success<*> }
                    .onErrorReturnItem(false)
            }
            .switchMap { removed ->
                if (removed) accountRepository.getUser().onErrorReturnItem(Option.None).map { true } else Observable.just(false)
            }
            .publish().refCount()
        // False for both a null and an empty number.
        val isPhoneNumberSet = accountUser.map { !it.phoneNumber.isNullOrEmpty() }

        ViewState(
            navigateToSecurityQuestionView = securityQuestionClicked.asObservable,
            navigateToMobileLinkFragment = navigateToMobileNumberView,
            isSecurityQuestionSet = isSecurityQuestionSet,
            securityQuestion = accountUser.map { it.securityQuestion }.presentValues(),
            isPhoneNumberSet = isPhoneNumberSet,
            mobileNumberEditText = phoneNumbers,
            showLearnMoreView = learnMoreClicked.asObservable,
            navigateToPrescriptionHistory = navigateToPrescriptionHistory,
            navigateToNotificationSettings = navigateToNotificationSettings,
            firstName = firstName,
            lastName = lastName,
            emailAddress = loggedInUser.map { it.email },
            isMarketingEmailEnabled = accountUser.map { it.receiveMarketingEmail == true },
            isGlobalAutoFillEnabled = isGlobalAutoFillEnabled,
            errorMessageId = preferenceUpdateFailed.map { R.string.my_prescriptions_error_details },
            navigateToDateOfBirthView = dateOfBirthClicked.asObservable,
            navigateToSelectedAccount = navigateToAccountSelection,
            selectedAccountType = dependentAccountLabel,
            isAutopayEnabled = showPaymentsSection,
            navigateToSetupPaymentsPage = paymentsClicks.filter { !it }.map { Unit },
            navigateToPaymentHistoryPage = paymentHistoryClicked.asObservable,
            refreshDRxState = accountRepository.getUser().onErrorReturnItem(Option.None).toUnitObservable(),
            canUnlinkAccount = canUnlinkAccount,
            showUnlinkConfirmation = showUnlinkAccountDialog,
            accountUnlinked = accountUnlinked,
            unlinkAccountFailed = unlinkAccountFailed,
            // A failed fetch of the user is told in the error dialog.
            optionalMessage = accountRepository.observeUserResult()
                .map { result -> (if (result is Result.Failure) errorMessageMapper(R.string.generic_error_message) else null).toOptional() },
            // The main account is not removed here: removing it warns that the whole account is deleted instead.
            showDeleteAccountDialog = unlinkAccountClicked.asObservable
                .withLatestFrom(accountTypes) { _, type -> type }
                .filter { it == DRxAccountType.MainAccount }
                .map { Unit },
            // No view of this screen asks to remove automatic payments (the row manages them); an expired card is offered for removal.
            showRemoveAutopayDialog = Observable.never(),
            // An expired card on file is offered for removal.
            showRemoveCardDialog = mainCard.map { it.getOrNull()?.cardStatus == CardStatus.EXPIRED }.distinctUntilChanged(),
            showRemoveCardConfirmation = removeCardResults.filter { it }.map { Unit },
            removeCardErrorDialog = removeCardResults.filter { !it }.map { Unit },
            // The date of birth is asked for while automatic refills are off.
            showDobGroup = accountUser.map { !it.globalAutoFill },
            // The account chooser shows when the user has family members to choose from.
            showAccountSelection = loggedInUser.map { !it.caredPersons.isNullOrEmpty() },
            // True while the account's user is being fetched.
            pendingAccountType = accountRepository.statusSubject.map { it == MenuState.Busy },
            // The last four digits of the card on file; empty without one.
            autopayCardLabel = mainCard.map { card -> card.getOrNull()?.let { "%04d".format(it.last4Digits) }.orEmpty() },
            isEmailPickupEnabled = accountUser.map { it.receiveEmailPickupNotification },
            marketingLabel = Observable.fromCallable { errorMessageMapper(R.string.pharmacy_account_marketing_notification_details) },
            // The user's fetch gives no status code (a refused status is None), so none is told.
            statusCode = Observable.never(),
            isSetupPaymentsVisible = mainCard.map { it.getOrNull() == null },
            isPaymentHistoryVisible = showPaymentsSection,
            // With a card on file, the automatic payments row manages them; without one, it sets them up.
            navigateToManageAutomaticPaymentPage = paymentsClicks.filter { it }.map { Unit },
            // A linked pharmacy profile: the customer's account is verified.
            isAccountLinked = loggedInUser.map { it.isVerified },
        )
    }
}

/**
 * The account that [type] names: the customer, or the family member's care record (None when the
 * user has no such member).
 */
fun DrxUser.toAccountUserModel(type: DRxAccountType): Option<PharmacyAccountViewModel.PharmacyAccountUserModel> {
    val preferences = preferencesFor(type)
    val member = (type as? DRxAccountType.FamilyMemberAccount)
        ?.let { account -> caredPersons?.firstOrNull { it.careMemberId == account.familyMemberId } ?: return Option.None }
    return Option.Some(
        PharmacyAccountViewModel.PharmacyAccountUserModel(
            id = member?.careMemberId ?: id,
            firstName = member?.firstName ?: firstName,
            lastName = member?.lastName ?: lastName,
            phoneNumber = phoneNumber,
            securityQuestion = securityQuestion.takeIf { it.isNotEmpty() }.toOptional(),
            globalAutoFill = member?.globalAutoFill ?: globalAutoFill,
            receiveMarketingEmail = preferences.marketingEmailsEnabled,
            receiveEmailPickupNotification = member?.receiveEmailPickupNotification ?: receiveEmailPickupNotification,
            isVerified = Option.Some(isVerified),
        )
    )
}
