/*
 * Backs a security question form. The answer subject feeds three streams: validation on demand, an
 * emptiness flag, and submission. Each submit pairs the latest answer with the question id and
 * patches the user.
 */
package app.account

import androidx.lifecycle.ViewModel
import com.allelin.shoppersdrugmart.R
import com.allelin.shoppersdrugmart.account.model.SecurityQuestionScreen
import app.account.validation.ValidationResult
import com.allelin.shoppersdrugmart.app.network.PatchOperation
import extensions.validateOnTrigger
import io.reactivex.Observable
import app.network.ApiResponse
import app.pharmacy.UserRepository
import support.validateNotBlank

class SecurityQuestionViewModel(
    private val securityQuestionId: String,
    private val profileRepository: UserRepository,
    private val resourceResolver: (Int) -> String
) : ViewModel() {
    val submitSubject = io.reactivex.subjects.PublishSubject.create<Unit>()
    /**
     * A BehaviorSubject keeps the latest answer for withLatestFrom. A submit that arrives before
     * any answer is dropped.
     */
    val securityAnswerSubject = io.reactivex.subjects.BehaviorSubject.create<String>()
    val validationTrigger = io.reactivex.subjects.PublishSubject.create<Unit>()

    val validationResult: Observable<ValidationResult>
    val answerChanges: Observable<String>
    val answerNotEmpty: Observable<Boolean>
    val submitResult: Observable<Boolean>

    init {
        // startWith("") gives validation a value before the user types, so an early trigger checks
        // an empty answer.
        val validationStream = validateOnTrigger(
            validationTrigger,
            securityAnswerSubject.startWith(""),
            CheckNotBlankFunction to resourceResolver(R.string.pharmacy_account_security_answer_validation_required)
        )

        // publish().autoConnect(1) shares one upstream subscription, connecting on the first
        // subscriber. Later subscribers miss earlier results.
        validationResult = validationStream
            .publish().autoConnect(1)

        answerChanges = securityAnswerSubject.hide()

        // Has no starting value, so this emits nothing until the first answer arrives.
        answerNotEmpty = securityAnswerSubject
            .map(IsNotEmptyPredicate)

        // Replaces "/securityQuestion" with the question id and latest answer; emits true only
        // when the patch succeeds.
        submitResult = submitSubject
            .withLatestFrom(securityAnswerSubject) { _, securityAnswer -> SecurityQuestionScreen.Answer(securityQuestionId, securityAnswer) }
            .switchMap {
                // switchMap discards a still-pending patch when submit fires again.
                profileRepository.patchUser(PatchOperation.Replace(it, "/securityQuestion")).toObservable()
            }
            .map(IsErrorPredicate)
    }

    /**
     * Passes a possibly null answer and the required-answer message to validateNotBlank.
     */
    private object CheckNotBlankFunction : (String?, String) -> ValidationResult {
        override fun invoke(answer: String?, errorMessage: String): ValidationResult =
            validateNotBlank(answer, errorMessage)
    }

    private object IsNotEmptyPredicate : (String) -> Boolean {
        override fun invoke(answer: String): Boolean =
            answer.isNotEmpty()
    }

    /**
     * True only for ApiResponse.Success; every other response maps to false.
     */
    private object IsErrorPredicate : (ApiResponse<*, *>) -> Boolean {
        override fun invoke(result: ApiResponse<*, *>): Boolean =
            result is ApiResponse.Success
    }
}
