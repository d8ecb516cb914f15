/*
 * Exposes sign-up inputs as input fields and click relays, and lazily wires them into Rx streams
 * that validate fields, build a user-creation request and run it on the next-step click. Required
 * fields feed one combined model and seeded optional settings feed another, and the two merge into
 * the registration model. Each click takes the latest registration model and switches to a
 * replayed request stream that the success and error branches share. No stream is wired until
 * state is first read.
 */
package app.pharmacy.refill

import androidx.appcompat.widget.k_2
import androidx.lifecycle.ViewModel
import app.di5.EventRelay
import app.di5.MutableInputField
import app.di5.Option
import app.di5.RefillResourceSource
import app.pharmacy.UserRepository
import app.session.SessionManager
import account.menu.DialogDate
import combining.ClickRequestCombiner
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.withLatestFrom
import com.jakewharton.rxrelay2.BehaviorRelay
import requests.TwoKt
import app.interop.createUnsafeLazy
import validation.TextKt

internal class SignUpViewModel(
    private val repository: UserRepository,
    private val accountService: SessionManager,
    val router: RefillResourceSource,
    val stringResolver: (Int) -> String
) : ViewModel() {
    /**
     * Each field is created with null and read below through asObservable, while click relays are
     * read through observable.
     */
    val firstName = MutableInputField<String>(null)
    val lastName = MutableInputField<String>(null)
    val dateOfBirthClicked = EventRelay<Unit>()
    val dateOfBirth = MutableInputField<DialogDate>(null)
    val securityQuestionClicked = EventRelay<Unit>()
    val securityQuestionId = MutableInputField<String>(null)
    val securityAnswer = MutableInputField<String>(null)
    val hasAutoRefillEnabled = MutableInputField<Boolean>(null)
    val hasNotificationsEnabled = MutableInputField<Boolean>(null)
    val hasEmailChecked = MutableInputField<Unit>(null)
    val emailText = MutableInputField<String>(null)
    val hasPhoneChecked = MutableInputField<Unit>(null)
    val phoneText = MutableInputField<Option<String>>(null)
    val hasRemindMeEnabled = MutableInputField<Boolean>(null)
    val hasAcceptedTerms = MutableInputField<Boolean>(null)
    val goToNextStepClicked = EventRelay<Unit>()

    /**
     * Not delegated with by, so form holds what createUnsafeLazy returns; the FormState it builds
     * refers to the same field and relay instances.
     */
    private val form = createUnsafeLazy {
        FormState(
            firstName = firstName,
            lastName = lastName,
            dateOfBirthClicked = dateOfBirthClicked,
            dateOfBirth = dateOfBirth,
            securityQuestionClicked = securityQuestionClicked,
            securityQuestionId = securityQuestionId,
            securityAnswer = securityAnswer,
            hasAutoRefillEnabled = hasAutoRefillEnabled,
            hasNotificationsEnabled = hasNotificationsEnabled,
            hasEmailChecked = hasEmailChecked,
            emailText = emailText,
            hasPhoneChecked = hasPhoneChecked,
            phoneText = phoneText,
            hasRemindMeEnabled = hasRemindMeEnabled,
            hasAcceptedTerms = hasAcceptedTerms,
            goToNextStepClicked = goToNextStepClicked
        )
    }

    /**
     * Evaluated on first access; every stream below is declared inside, and the block yields a
     * Completed marker.
     */
    private val state by createUnsafeLazy {
        val isFirstNameValid = firstName.asObservable.map(ValidateFirstNameFunction(this))

        val isLastNameValid = lastName.asObservable.map(LastNameRequiredValidator(this))

        // share() lets isDateOfBirthValid and the picker stream at show use one upstream
        // subscription.
        val dobLocalDate = dateOfBirth.asObservable
            .map(PrescriptionFetchFunction(this))
            .share()

        val isDateOfBirthValid = dobLocalDate.map(PhoneFormatter)

        val isSecurityQuestionValid = securityQuestionId.asObservable.map(
            SecurityQuestionValidator(this)
        )

        val isSecurityAnswerValid = securityAnswer.asObservable.map(SecurityAnswerRequiredValidator(this))

        // autoConnect(1) connects on the first subscriber, and replay() hands every earlier
        // selection to later ones.
        val selectedQuestion = securityQuestionId.asObservable
            .map(FindByNameMapper)
            .replay()
            .autoConnect(1)

        val idToken = accountService.getRefreshTokenStream().map(PhoneNumberLabelMapper)

        // combineLatest emits only after all six sources have emitted once, then on each change,
        // passing the latest values to the TextKt(0) combiner.
        val canGoToStepTwo = Observable.combineLatest(
            firstName.asObservable,
            lastName.asObservable,
            isDateOfBirthValid,
            securityQuestionId.asObservable,
            securityAnswer.asObservable,
            hasAcceptedTerms.asObservable,
            TextKt(0)
        )

        // Toggle state of the email and phone checkboxes
        val emailState = BehaviorRelay.createDefault(false)
        val smsState = BehaviorRelay.createDefault(false)

        // Each email tick flips emailState before flatMap reads it: the relay starts false, so the
        // first tick stores true and the second false.
        val showEmailChecked = hasEmailChecked.asObservable
            .doOnNext { emailState.onNext(!emailState.hasValue() || !emailState.value) }
            .flatMap(FirstOfSubject(emailState))
            .share()

        // share() gives isPhoneValid, phoneTextValue and updateRequestModel one upstream, so each
        // phone tick reaches ToggleFlagConsumer once.
        val showPhoneChecked = hasPhoneChecked.asObservable
            .doOnNext(ToggleFlagConsumer(smsState))
            .flatMap(CurrentBooleanValueMapper(smsState))
            .share()

        // Phone text combined with the latest phone checkbox state
        val isPhoneValid = phoneText.asObservable.withLatestFrom(showPhoneChecked)
            .map(SmsPhoneNumberValidator(this))

        // Auto-refill values pass straight through; notification values that pass the
        // BooleanNegate filter are mapped by AlwaysFalsePredicate into the same stream.
        val autoRefillState = Observable.merge(
            hasNotificationsEnabled.asObservable
                .filter(BooleanNegate)
                .map(AlwaysFalsePredicate),
            hasAutoRefillEnabled.asObservable
        )

        val notificationToggleState = Observable.merge(
            hasAutoRefillEnabled.asObservable,
            hasNotificationsEnabled.asObservable
        )

        // withLatestFrom drops phone text typed before the phone checkbox has emitted;
        // startWith(Option.None) lets updateRequestModel emit before any text arrives.
        val phoneTextValue = phoneText.asObservable.withLatestFrom(showPhoneChecked)
            .map(PhoneShownStateSelector)
            .startWith(Option.None)

        val url = dateOfBirth.asObservable
            .map(PageRequestMapper(this))
            .map(ResponseMapper)

        // No source here is seeded, so this model, and registrationModel with it, waits until
        // name, date, email and both security fields have all emitted.
        val requiredRequestModel = Observable.combineLatest(
            firstName.asObservable,
            lastName.asObservable,
            url,
            emailText.asObservable,
            securityQuestionId.asObservable,
            securityAnswer.asObservable,
            TwoKt()
        )

        // Every source is seeded, so this emits at once with an empty token, four false flags and
        // Option.None, then on any setting change.
        val updateRequestModel = Observable.combineLatest(
            idToken.startWith(""),
            hasRemindMeEnabled.asObservable.startWith(false),
            hasAutoRefillEnabled.asObservable.startWith(false),
            showEmailChecked.startWith(false),
            showPhoneChecked.startWith(false),
            phoneTextValue,
            k_2()
        )

        val registrationModel = Observables.combineLatest(
            requiredRequestModel,
            updateRequestModel
        ).map(CreateUserRequestBuilder)

        // A click before registrationModel has emitted is dropped; switchMap lets a newer click
        // replace an in-flight request, and autoConnect(1) lets success and error reuse one run.
        val create = goToNextStepClicked.observable
            .withLatestFrom(registrationModel, ClickRequestCombiner())
            .switchMap(CreateUserRequestMapper(this))
            .replay()
            .autoConnect(1)

        val success = create.filter(IsLoadedStatePredicate)
            .map(ErrorMessageExtractor)

        val error = create.filter(IsErrorStateFilter2)
            .map(IgnoreResponse)

        // startWith(defaultDateOfBirth) gives a click made before any date is chosen a value to
        // pair with.
        val show = dateOfBirthClicked.observable
            .withLatestFrom(
                dobLocalDate.startWith(defaultDateOfBirth),
                ExpiryDateCombiner()
            )
            .map(DateToLocalDateMapper)

        // Built from the access token stream, unlike idToken, which comes from the refresh token
        // stream.
        val selectSecurityQuestion = accountService.getAccessTokenStream().map(MergeUserRepositoryAndStore)

        val dismiss = registrationModel.map(IgnoreCreateUserRequest)

        Completed()
    }

    /**
     * Holds references to this view model's own inputs, so writes through either path reach the
     * same fields.
     */
    private class FormState(
        val firstName: MutableInputField<String>,
        val lastName: MutableInputField<String>,
        val dateOfBirthClicked: EventRelay<Unit>,
        val dateOfBirth: MutableInputField<DialogDate>,
        val securityQuestionClicked: EventRelay<Unit>,
        val securityQuestionId: MutableInputField<String>,
        val securityAnswer: MutableInputField<String>,
        val hasAutoRefillEnabled: MutableInputField<Boolean>,
        val hasNotificationsEnabled: MutableInputField<Boolean>,
        val hasEmailChecked: MutableInputField<Unit>,
        val emailText: MutableInputField<String>,
        val hasPhoneChecked: MutableInputField<Unit>,
        val phoneText: MutableInputField<Option<String>>,
        val hasRemindMeEnabled: MutableInputField<Boolean>,
        val hasAcceptedTerms: MutableInputField<Boolean>,
        val goToNextStepClicked: EventRelay<Unit>
    )

    /**
     * Marker value produced by the lazy state block.
     */
    class Completed
}
