package app.pharmacy.refill

import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.presentValues
import app.di5.Option
import app.errors.Unauthorized
import app.errors.Verified
import app.errors3.AppError
import app.pharmacy.CustomerIdSingleMapper
import app.errors3.ErrorWithMessage
import app.errors3.ResultItemDetail
import app.errors3.SecondaryErrorWithMessage
import app.pharmacy.SecurityQuestionMapper
import app.pharmacy.UserRepository
import app.session.SessionManager
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.rxkotlin.Singles

/**
 * Security-question step: loads the user's question (again on a retry), then validates the typed
 * answer on each continue click.
 */
class SecurityQuestionViewModel(
    private val userRepository: UserRepository,
    private val sessionObserver: SessionManager
) : ViewModel() {

    /**
     * Hands the relays out as read-only EventSource views.
     */
    class Inputs(
        onContinueClick: EventRelay<Unit>,
        onForgotClick: EventRelay<Unit>,
        securityAnswer: MutableInputField<String>
    ) {
        val continueClicked: EventSource<Unit> = onContinueClick
        val forgotClicked: EventSource<Unit> = onForgotClick
        val securityAnswer: EventSource<String> = securityAnswer
    }

    /**
     * Under the names the challenge screen reads: the question's key ([answer]), a wrong answer
     * ([navigateToStep]), a verified one ([navigateToDetails]), a locked account
     * ([navigateToForgotAnswer]), a refused session ([navigateToPrevious]), any other failure
     * ([showError]), a question that can't be had ([submitClicks]), the forgot taps
     * ([answerChanged]) and the typed answer ([answerText]).
     */
    class Outputs(
        val answer: Observable<String>,
        val navigateToStep: Observable<SecondaryErrorWithMessage>,
        val navigateToDetails: Observable<Verified>,
        val navigateToForgotAnswer: Observable<ErrorWithMessage>,
        val navigateToPrevious: Observable<Unauthorized>,
        val showError: Observable<ResultItemDetail>,
        val enabled: Observable<Boolean>,
        val submitClicks: Observable<Unit>,
        val answerChanged: Observable<Unit>,
        val answerText: Observable<String>
    )

    val continueClicks = EventRelay<Unit>()
    val forgotClicks = EventRelay<Unit>()
    val securityAnswerSubject = MutableInputField<String>(null)

    /** The general error's retry: the question is asked for again. */
    val retryClicks = EventRelay<Unit>()

    val repository: UserRepository get() = userRepository

    val inputs by lazy {
        Inputs(
            onContinueClick = continueClicks,
            onForgotClick = forgotClicks,
            securityAnswer = securityAnswerSubject
        )
    }

    val outputs by lazy {

        // Re-evaluated on every answer change, including the initial empty state.
        val enabled = securityAnswerSubject.observable
            .map { it.isNotBlank() }

        // The signed-in customer's question (its key), asked with the session's bearer token;
        // None when the pharmacy refuses or the call fails. Asked again on each retry.
        @Suppress("UNCHECKED_CAST")
        val accountResult = retryClicks.observable.startWith(Unit).switchMapSingle {
            Singles.zip(
                userRepository.getUser2().presentValues().firstOrError(),
                SessionManager.singleBearerToken(sessionObserver).map { it.first }
            ).flatMap { CustomerIdSingleMapper(userRepository)(it) as Single<Any?> }
                .map { SecurityQuestionMapper(it) as Option<String> }
                .onErrorReturnItem(Option.None)
        }
            .replay(1)
            .autoConnect(1)

        val question = accountResult.presentValues()

        val noResult = accountResult
            .filter(IsNoneResultPredicate)
            .map(NoOpValueConsumer)

        // Clicks arriving before both question and answer have emitted are dropped by
        // withLatestFrom.
        val validationResult = continueClicks.observable
            .withLatestFrom(question, securityAnswerSubject.observable, SecurityAnswerCombiner())
            .switchMapSingle { ValidateSecurityQuestionMapper(this@SecurityQuestionViewModel)(it).map { result -> result as AppError } }
            .share()

        Outputs(
            answer = question,
            navigateToStep = validationResult.ofType(SecondaryErrorWithMessage::class.java),
            navigateToDetails = validationResult.ofType(Verified::class.java),
            navigateToForgotAnswer = validationResult.ofType(ErrorWithMessage::class.java),
            navigateToPrevious = validationResult.ofType(Unauthorized::class.java),
            showError = validationResult.ofType(ResultItemDetail::class.java),
            enabled = enabled,
            submitClicks = noResult,
            answerChanged = forgotClicks.observable,
            answerText = securityAnswerSubject.observable
        )
    }
}
