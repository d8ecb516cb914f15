package app.pharmacy.refill

import app.di5.EventRelay
import app.di5.EventSource
import app.di5.MutableInputField
import app.mapping.presentValues
import app.navigation.ErrorTypeD
import app.navigation.ErrorTypeE
import app.errors3.ErrorWithMessage
import app.errors3.ResultItemDetail
import app.errors3.SecondaryErrorWithMessage
import app.pharmacy.SecurityQuestionMapper
import app.pharmacy.UserRepository
import app.session.SessionManager2
import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.app.repo.ErrorFallbackMapper
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * Security-question step: loads the user's question once, then validates the typed answer on each
 * continue click.
 */
class SecurityQuestionViewModel(
    private val userRepository: UserRepository,
    sessionObserver: SessionManager2
) : ViewModel() {

    /**
     * Hands the relays out as read-only EventSource views.
     */
    class Inputs(
        onContinueClick: EventRelay<Unit>,
        onForgotClick: EventRelay<Unit>,
        securityAnswer: MutableInputField<String>
    ) {
        val continueClick: EventSource<Unit> = onContinueClick
        val forgotClick: EventSource<Unit> = onForgotClick
        val securityAnswer: EventSource<String> = securityAnswer
    }

    class Outputs(
        question: Observable<String>,
        navigateToStep: Observable<SecondaryErrorWithMessage>,
        navigateToDetails: Observable<ErrorTypeD>,
        showMessage: Observable<ErrorWithMessage>,
        navigateToPrevious: Observable<ErrorTypeE>,
        showError: Observable<ResultItemDetail>,
        enabled: Observable<Boolean>,
        noResult: Observable<Unit>,
        navigateToForgotAnswer: Observable<Unit>,
        answerChanged: Observable<String>
    ) {
        val question: Observable<String> = question
        val navigateToStep: Observable<SecondaryErrorWithMessage> = navigateToStep
        val navigateToDetails: Observable<ErrorTypeD> = navigateToDetails
        val showMessage: Observable<ErrorWithMessage> = showMessage
        val navigateToPrevious: Observable<ErrorTypeE> = navigateToPrevious
        val showError: Observable<ResultItemDetail> = showError
        val enabled: Observable<Boolean> = enabled
        val noResult: Observable<Unit> = noResult
        val navigateToForgotAnswer: Observable<Unit> = navigateToForgotAnswer
        val answerChanged: Observable<String> = answerChanged
    }

    val continueClicks = EventRelay<Unit>()
    val forgotClicks = EventRelay<Unit>()
    val securityAnswerSubject = MutableInputField<String>(null)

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
            .map(AnswerEnabledMapper)

        // Loaded once and shared by the question and no-result streams
        val accountResult = Observables.combineLatest(
            userRepository.observeUserId().presentValues(),
            userRepository.sessionManager.observeTokenString()
        ).flatMapSingle {
            // Runs whenever user id or token changes, but firstOrError keeps only the first
            // customer result.
            userRepository.getCustomer(it)
        }
        .firstOrError()
        .map(SecurityQuestionMapper)
        .onErrorReturn(ErrorFallbackMapper(1))
        .toObservable()
        .replay()
        .autoConnect(1)

        val question = accountResult
            .filter(HasQuestionFilter)
            .map(ExtractStringValue)

        val noResult = accountResult
            .filter(IsNoneResultPredicate)
            .map(NoOpValueConsumer)

        // Clicks arriving before both question and answer have emitted are dropped by
        // withLatestFrom.
        val validationResult = continueClicks.observable
            .withLatestFrom(question, securityAnswerSubject.observable, SecurityAnswerCombiner())
            .switchMapSingle(ValidateSecurityQuestionMapper(this@SecurityQuestionViewModel))
            .replay()
            .autoConnect(1)

        validationResult
            .run {
                Outputs(
                    question = question,
                    navigateToStep = filter(IsSubtypeBPredicate).map(ResultCast),
                    navigateToDetails = filter(IsPlainResultFilter).map(ToItemMapper),
                    showMessage = filter(PlainResultFilter).map(ItemCaster),
                    navigateToPrevious = filter(EventTypeFilter2).map(ToErrorTypeEMapper),
                    showError = filter(IsFailureResultCheck).map(ToResultItemDetailMapper),
                    enabled = enabled,
                    noResult = noResult,
                    navigateToForgotAnswer = forgotClicks.observable,
                    answerChanged = securityAnswerSubject.observable
                )
            }
    }
}
