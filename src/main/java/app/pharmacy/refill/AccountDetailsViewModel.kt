/*
 * Turns the first step of a pharmacy account form into reactive streams. The screen pushes each
 * field, toggle and click into the private inputs through ViewState, and lazily built outputs
 * derive validation results, enabled states, the date picker's start date and an account update
 * request from them. A next-step click samples the latest request and whether a contact method is
 * on: with one on, it calls updateAccount and splits the result into success and error streams,
 * and without one it emits an error. Output renames these streams for the screen and adds
 * navigation, a date-of-birth check and the language position.
 */
package app.pharmacy.refill

import androidx.lifecycle.ViewModel
import com.jakewharton.rxrelay2.BehaviorRelay
import app.di5.EventRelay
import app.di5.EventSource as Input
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.account.validation.InvalidMessage
import app.account.validation.Valid
import app.environment.AppEnvironment
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestion
import io.reactivex.functions.Consumer
import app.di5.MutableInputField
import app.di5.Option as Optional
import app.di5.RefillResourceSource
import account.menu.DialogDate
import app.mapping.toUnitObservable
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import app.session.SessionManager
import app.pharmacy.UserRepository
import app.account.validation.ValidationResult
import java.time.LocalDate

/**
 * errorFormatter turns a string resource id into text. It is used for error messages and also for
 * the chosen security question's label. navigationRouter performs the account update.
 */
class AccountDetailsViewModel(
    private val navigationRouter: UserRepository,
    private val accountRepository: SessionManager,
    private val resourceProvider: RefillResourceSource,
    private val errorFormatter: (Int) -> String
) : ViewModel() {

    /**
     * Built once, on first read. It hands the screen the private inputs declared further down, and
     * every value the screen pushes flows into the streams built in outputs.
     */
    val state: ViewState by lazy {
        ViewState(
            firstName,
            lastName,
            dateOfBirthClicked,
            dateOfBirth,
            securityQuestionClicked,
            securityQuestionId,
            securityAnswer,
            hasAutoRefillEnabled,
            hasEmailEnabled,
            emailText,
            hasPhoneEnabled,
            phoneText,
            hasRemindMeEnabled,
            hasAcceptedTerms,
            goToNextStepClicked,
            language
        )
    }

    val outputs: ViewModelOutputs by lazy {
        // Each emitted name is passed to resourceProvider again, so the validation result follows
        // every edit rather than only the first one.
        val firstNameValidation = firstName.asObservable.map { resourceProvider.validateFirstName(it) }
        val lastNameValidation = lastName.asObservable.map { resourceProvider.validateLastName(it) }

        // Shared so that dateOfBirthText and the date picker's withLatestFrom run a single
        // conversion while both are subscribed.
        val dobLocalDate = dateOfBirth.asObservable.map { resourceProvider.toLocalDate(it) }.share()
        val dateOfBirthText = dobLocalDate.map { it.toString() }

        val securityQuestionValidation =
            securityQuestionId.asObservable.map { resourceProvider.validateSecurityQuestion(it) }
        val securityAnswerValidation =
            securityAnswer.asObservable.map { resourceProvider.validateSecurityAnswer(it) }
        // publish().autoConnect() connects on the first subscriber and stays connected, so a
        // subscriber that arrives later gets only positions emitted after it subscribed.
        val securityQuestionPosition = securityQuestionId.asObservable
            .map { it.toInt() }
            .publish()
            .autoConnect()

        // When the session stream holds no token, getOrNull gives null and the id token becomes an
        // empty string.
        val idToken = accountRepository.accessTokenStream.map { it.getOrNull()?.idToken.orEmpty() }

        // The toggles are mirrored into relays so that their latest state is shared by every subscriber
        val emailEnabledRelay = BehaviorRelay.createDefault(false)
        val phoneEnabledRelay = BehaviorRelay.createDefault(false)

        // Each toggle value is written into its relay before switchMap moves onto that relay.
        // Because the relay replays its latest value, a subscriber joining later still gets the
        // current toggle state, not only future taps.
        val showEmailEnabled = hasEmailEnabled.asObservable
            .doOnNext { emailEnabledRelay.accept(it) }
            .switchMap { emailEnabledRelay }
            .share()
        val showPhoneEnabled = hasPhoneEnabled.asObservable
            .doOnNext { phoneEnabledRelay.accept(it) }
            .switchMap { phoneEnabledRelay }
            .share()

        // The number only needs to be valid while texting is on. Both inputs start (None, false),
        // which gives true at once; turning the toggle on with no number typed gives
        // isValidPhone(None).
        val phone = Observables.combineLatest(
            phoneText.asObservable.startWith(Optional.None),
            showPhoneEnabled.startWith(false)
        ) { text, enabled -> !enabled || resourceProvider.isValidPhone(text) }

        // Emits nothing until every one of the six form inputs has emitted at least once. After
        // that, a single blank text, unaccepted terms or an invalid phone makes it false.
        // phone.startWith(false) means the first result is false even when everything else is
        // filled.
        val canGoToStepTwo = Observables.combineLatest(
            firstName.asObservable,
            lastName.asObservable,
            dateOfBirthText,
            securityQuestionId.asObservable,
            securityAnswer.asObservable,
            hasAcceptedTerms.asObservable,
            phone.startWith(false)
        ) { first, last, dob, questionId, answer, acceptedTerms, phoneValid ->
            first.isNotBlank() && last.isNotBlank() && dob.isNotBlank() && questionId.isNotBlank() &&
                answer.isNotBlank() && acceptedTerms && phoneValid
        }

        // Pairs with both toggles off are dropped. For example, unchecking email while phone is
        // off emits nothing, so emailChecked and phoneChecked keep showing the last state that had
        // one of them on.
        val contactMethodToggles = Observables.combineLatest(
            showEmailEnabled.startWith(true),
            showPhoneEnabled.startWith(false)
        ).filter { (email, phoneEnabled) -> email || phoneEnabled }

        // combineLatest waits for both the phone text and the phone toggle to emit, because
        // showPhoneEnabled has no start value here.
        val phoneValidation = Observables.combineLatest(phoneText.asObservable, showPhoneEnabled)
            .map { (text, enabled) -> resourceProvider.validatePhone(text, enabled) }

        // The typed number is sent only while the phone toggle is on. With it off, or before both
        // streams have emitted, the request carries None.
        val phoneTextValue = Observables.combineLatest(phoneText.asObservable, showPhoneEnabled)
            .map { (text, enabled) -> if (enabled) text else Optional.None }
            .startWith(Optional.None)

        // Uses the same conversion as dobLocalDate but subscribes to dateOfBirth separately, so
        // the request does not depend on the shared stream's subscribers.
        val dateOfBirthValue = dateOfBirth.asObservable
            .map { resourceProvider.toLocalDate(it) }
            .map { it.toString() }

        // No request can be built until names, date, email, question and answer have all emitted.
        // The email starts from the session token, and takeUntil stops taking token emails once
        // the user types one, so typed text wins after that.
        val requiredRequestModel = Observables.combineLatest(
            firstName.asObservable,
            lastName.asObservable,
            dateOfBirthValue,
            // The signed-in account's email, unless another is given.
            emailText.asObservable.mergeWith(accountRepository.accessTokenStream.map { it.getOrNull()?.email.orEmpty() }.takeUntil(emailText.asObservable)),
            securityQuestionId.asObservable,
            securityAnswer.asObservable
        ) { first, last, dob, email, questionId, answer ->
            RequiredAccountFields(first, last, dob, email, questionId, answer)
        }

        // The start values let the preferences be built before the session, toggles, checkboxes or
        // language list emit.
        val updateRequestModel = Observables.combineLatest(
            idToken.startWith(""),
            hasRemindMeEnabled.asObservable.startWith(false),
            hasAutoRefillEnabled.asObservable.startWith(false),
            showEmailEnabled.startWith(true),
            showPhoneEnabled.startWith(false),
            phoneTextValue,
            // Until one is chosen, the app's own language, which the language list shows first.
            language.asObservable.startWith(AppEnvironment.current().value)
        ) { token, remindMe, autoRefill, emailEnabled, phoneEnabled, phoneValue, lang ->
            AccountPreferences(token, remindMe, autoRefill, emailEnabled, phoneEnabled, phoneValue, lang)
        }

        // Rebuilt whenever any single field or preference changes, so the next-step click always
        // samples the newest combination.
        val requestModel = Observables.combineLatest(requiredRequestModel, updateRequestModel)
            .map { (required, update) -> UpdateAccountRequest(required, update) }

        // Email starts enabled, so a contact method counts as chosen until the toggles say
        // otherwise. The stream is shared by both click handlers and connects on the first
        // subscriber; the other, which the screen may subscribe later or on another thread, gets
        // the latest value too.
        val hasContactMethod = Observables.combineLatest(
            showEmailEnabled.startWith(true),
            showPhoneEnabled.startWith(false)
        ) { email, phoneEnabled -> email || phoneEnabled }
            .replay(1)
            .autoConnect()

        // A click that arrives before requestModel has emitted is dropped by withLatestFrom.
        // switchMapSingle drops the result of a still-pending update when a new click arrives.
        // publish().autoConnect() lets updateError and accountUpdated share one call per click
        // instead of each subscribing to its own.
        val updateResult = goToNextStepClicked.asObservable
            .withLatestFrom(requestModel, hasContactMethod)
            .filter { (_, _, contactChosen) -> contactChosen }
            .switchMapSingle { (_, request, _) -> navigationRouter.updateAccount(request) }
            .publish()
            .autoConnect()

        // This runs the same click and contact check as updateResult with the opposite filter.
        // Each click therefore takes exactly one of the two paths.
        val noContactMethodSelected = goToNextStepClicked.asObservable
            .withLatestFrom(hasContactMethod)
            .filter { (_, contactChosen) -> !contactChosen }
            .toUnitObservable()

        // When the exception carries no message, the error text is an empty string.
        val updateError = updateResult
            .filter { it.isFailure }
            .map { it.exceptionOrNull()?.message.orEmpty() }

        val accountUpdated = updateResult
            .filter { it.isSuccess }
            .map { }

        // The picker opens on the last picked date, or on defaultDateOfBirth before any pick. The
        // month is passed as monthValue - 1, so a date in March gives 2.
        val showDatePicker = dateOfBirthClicked.asObservable
            .withLatestFrom(dobLocalDate.startWith(defaultDateOfBirth)) { _, date -> date }
            .map { DialogDate(it.year, it.monthValue - 1, it.dayOfMonth) }

        // Empty when no token is present, the same as the id token above.
        val accountEmail = accountRepository.accessTokenStream.map { it.getOrNull()?.email.orEmpty() }

        // Emits a bare signal each time the request is rebuilt, without exposing the request
        // itself.
        val requestModelUpdated = requestModel.map { }

        // The arguments are positional and must keep ViewModelOutputs' order.
        // securityQuestionClicked fills navigateToSecurityQuestion, and the three check-box inputs
        // fill autoRefillToggleState, termsCheckState and promotionalCheckState.
        ViewModelOutputs(
            firstNameValidation,
            lastNameValidation,
            showDatePicker,
            securityQuestionPosition,
            securityQuestionValidation,
            securityAnswerValidation,
            phoneValidation,
            showEmailEnabled,
            showPhoneEnabled,
            canGoToStepTwo,
            accountUpdated,
            securityQuestionClicked.asObservable,
            hasAutoRefillEnabled.asObservable,
            accountEmail,
            hasAcceptedTerms.asObservable,
            dateOfBirthText,
            hasRemindMeEnabled.asObservable,
            requestModelUpdated,
            updateError,
            noContactMethodSelected,
            contactMethodToggles
        )
    }

    /** The outputs under the names that the pharmacy profile's first step reads. */
    val output: Output by lazy {
        // Reading output forces outputs, so both share the same hot streams: the question position
        // and the update result.
        with(outputs) {
            // A question id with no matching SecurityQuestion entry is shown as the raw id.
            Output(
                phoneNumberRequired = showPhoneEnabled,
                firstNameError = firstNameValidation,
                lastNameError = lastNameValidation,
                dateOfBirth = dateOfBirthText,
                // The chosen question's text; the step's request sends its id.
                securityQuestion = securityQuestionId.asObservable
                    .map { id -> SecurityQuestion.values().firstOrNull { it.id == id }?.let { errorFormatter(it.textRes) } ?: id },
                securityQuestionError = securityQuestionValidation,
                autoRefillChecked = autoRefillToggleState,
                emailChecked = contactMethodToggles.map { it.first },
                securityAnswerError = securityAnswerValidation,
                emailMeChecked = promotionalCheckState,
                termsAccepted = termsCheckState,
                // A date of birth still to come is refused.
                dateOfBirthError = dateOfBirth.asObservable.map { resourceProvider.toLocalDate(it) }.map {
                    // isAfter is strict, so a birth date of today is still Valid; only tomorrow or
                    // later gets the message.
                    if (it.isAfter(LocalDate.now())) InvalidMessage(errorFormatter(R.string.pharmacy_account_not_verified_dob), false) else Valid
                },
                nextStepEnabled = canGoToStepTwo,
                // The app's own language is listed first.
                languageSelection = language.asObservable.map { if (it == AppEnvironment.current().value) 0 else 1 }.distinctUntilChanged(),
                phoneChecked = contactMethodToggles.map { it.second },
                requestModel = requestModelUpdated,
                // The created profile goes on to the pharmacy search; the question field opens the questions.
                navigation = Observable.merge(
                    accountUpdated.map<NavDirections> { ActionOnlyNavDirections(R.id.action_pharmacyVerificationStepOneConsolidationFragment_to_pharmacyVerificationStepTwoSearchFragment) },
                    navigateToSecurityQuestion.map<NavDirections> { ActionOnlyNavDirections(R.id.action_pharmacyVerificationStepOneConsolidationFragment_to_verificationSecurityQuestionFragment) }
                ),
                phoneError = phoneValidation,
                error = Observable.merge(
                    updateError,
                    noContactMethodSelected.map { errorFormatter(R.string.pharmacy_account_verification_step1_notification_error_body_consolidation) }
                ),
                notificationEmail = accountEmail,
                textMessageVisible = showPhoneEnabled,
                showDatePicker = showDatePicker
            )
        }
    }

    // Before any date is picked, the picker opens on the latest birth date that it allows.
    private val defaultDateOfBirth: LocalDate = LocalDate.now().minusYears(16)

    /**
     * All inputs are declared after the lazy properties that read them. This works only because
     * the lazy bodies run on first access, after construction has set these fields.
     */
    private val firstName = MutableInputField<String>(null)
    private val lastName = MutableInputField<String>(null)

    /**
     * Clicks carry no value, so only their timing matters to the withLatestFrom samplers.
     */
    private val dateOfBirthClicked = EventRelay<Unit>()
    private val dateOfBirth = MutableInputField<DialogDate>(null)

    private val securityQuestionClicked = EventRelay<Unit>()

    private val securityQuestionId = MutableInputField<String>(null)
    private val securityAnswer = MutableInputField<String>(null)

    private val hasAutoRefillEnabled = MutableInputField<Boolean>(null)

    private val hasEmailEnabled = MutableInputField<Boolean>(null)
    private val emailText = MutableInputField<String>(null)

    private val hasPhoneEnabled = MutableInputField<Boolean>(null)
    private val phoneText = MutableInputField<Optional<String>>(null)

    private val hasRemindMeEnabled = MutableInputField<Boolean>(null)
    private val hasAcceptedTerms = MutableInputField<Boolean>(null)

    private val goToNextStepClicked = EventRelay<Unit>()

    /**
     * A relay rather than an input field, so updateRequestModel supplies the app's language with
     * startWith until one is chosen.
     */
    private val language = EventRelay<String>()

    /**
     * Exposes the inputs only as EventSource, so the screen can push values but cannot read the
     * streams back.
     */
    class ViewState(
        val firstName: Input<String>,
        val lastName: Input<String>,
        val dateOfBirthClicked: Input<Unit>,
        val dateOfBirth: Input<DialogDate>,
        val securityQuestionClicked: Input<Unit>,
        val securityQuestionId: Input<String>,
        val securityAnswer: Input<String>,
        val hasAutoRefillEnabled: Input<Boolean>,
        val hasEmailEnabled: Input<Boolean>,
        val emailText: Input<String>,
        val hasPhoneEnabled: Input<Boolean>,
        val phoneText: Input<Optional<String>>,
        val hasRemindMeEnabled: Input<Boolean>,
        val hasAcceptedTerms: Input<Boolean>,
        val goToNextStepClicked: Input<Unit>,
        val language: Input<String>
    ) {
        // The names that the pharmacy profile's first step binds its fields to.
        val dobClicks get() = dateOfBirthClicked
        val securityQuestionClicks get() = securityQuestionClicked
        val securityQuestion get() = securityQuestionId
        val autoRefillEnabled get() = hasAutoRefillEnabled
        val emailEnabled get() = hasEmailEnabled
        val phoneEnabled get() = hasPhoneEnabled
        val emailMeEnabled get() = hasRemindMeEnabled
        val acceptTerms get() = hasAcceptedTerms
        val nextStepClicks get() = goToNextStepClicked

        /** The typed phone number's digits; none typed is no number. */
        val phone = Consumer<String> { phoneText.accept(if (it.isEmpty()) Optional.None else Optional.Some(it)) }
    }

    /**
     * Holds the derived streams under the names used inside this view model. Output maps most of
     * them to the screen's field names.
     */
    class ViewModelOutputs(
        val firstNameValidation: Observable<ValidationResult>,
        val lastNameValidation: Observable<ValidationResult>,
        val showDatePicker: Observable<DialogDate>,
        val securityQuestionPosition: Observable<Int>,
        val securityQuestionValidation: Observable<ValidationResult>,
        val securityAnswerValidation: Observable<ValidationResult>,
        val phoneValidation: Observable<ValidationResult>,
        val showEmailEnabled: Observable<Boolean>,
        val showPhoneEnabled: Observable<Boolean>,
        val canGoToStepTwo: Observable<Boolean>,
        val accountUpdated: Observable<Unit>,
        val navigateToSecurityQuestion: Observable<Unit>,
        val autoRefillToggleState: Observable<Boolean>,
        val accountEmail: Observable<String>,
        val termsCheckState: Observable<Boolean>,
        val dateOfBirthText: Observable<String>,
        val promotionalCheckState: Observable<Boolean>,
        val requestModelUpdated: Observable<Unit>,
        val updateError: Observable<String>,
        val noContactMethodSelected: Observable<Unit>,
        val contactMethodToggles: Observable<Pair<Boolean, Boolean>>
    )

    /**
     * Each stream is keyed to one widget or event on the screen. navigation and error each merge
     * two sources, so the screen subscribes to each of them once.
     */
    class Output(
        val phoneNumberRequired: Observable<Boolean>,
        val firstNameError: Observable<ValidationResult>,
        val lastNameError: Observable<ValidationResult>,
        val dateOfBirth: Observable<String>,
        val securityQuestion: Observable<String>,
        val securityQuestionError: Observable<ValidationResult>,
        val autoRefillChecked: Observable<Boolean>,
        val emailChecked: Observable<Boolean>,
        val securityAnswerError: Observable<ValidationResult>,
        val emailMeChecked: Observable<Boolean>,
        val termsAccepted: Observable<Boolean>,
        val dateOfBirthError: Observable<ValidationResult>,
        val nextStepEnabled: Observable<Boolean>,
        val languageSelection: Observable<Int>,
        val phoneChecked: Observable<Boolean>,
        val requestModel: Observable<Unit>,
        val navigation: Observable<NavDirections>,
        val phoneError: Observable<ValidationResult>,
        val error: Observable<String>,
        val notificationEmail: Observable<String>,
        val textMessageVisible: Observable<Boolean>,
        val showDatePicker: Observable<DialogDate>
    )
}
