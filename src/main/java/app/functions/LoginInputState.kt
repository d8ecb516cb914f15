package app.functions

import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.input.CanSubmitCombiner
import app.layout.PaddingCombiner
import io.reactivex.Observable
import io.reactivex.subjects.b_2

class LoginInputState {

    val linkedSubject : b_2<Boolean> = b_2()
    val passwordSubject : b_2<String> = b_2()
    val attemptCountSubject : b_2<Int> = b_2()
    val validationSubject : b_2<ValidationResult> = b_2()

    val linkedState: Observable<Boolean> = linkedSubject.q().I().d0(1)
    val attemptCountState: Observable<Int> = attemptCountSubject.q().I().d0(1)
    val passwordState: Observable<String> = passwordSubject.q().I().d0(1)
    val validationState: Observable<ValidationResult> = validationSubject.q().I().d0(1)
    /**
     * Combines linked status with the password through CanSubmitCombiner, recomputed whenever
     * either changes.
     */
    val canSubmitState: Observable<Boolean> = Observable.combineLatest<Boolean, String, Boolean>(
        linkedState,passwordState.M(""), CanSubmitCombiner()
    )
    /**
     * Recomputed whenever linked status or the password changes, via PaddingCombiner.
     */
    val paddingState: Observable<Int> = Observable.combineLatest<Boolean, String, Int>(
        linkedState.M(false),passwordState.M(""), PaddingCombiner()
    )
    /**
     * Pairs linked status with the latest validation result, so the submit button reflects both.
     */
    val submitEnabledState = Observable.combineLatest<Boolean, ValidationResult, Pair<Boolean, ValidationResult>>(
        linkedState.M(false),
        validationState.M(Valid),
        androidx.activity.result.c_2()
    ).q()
}
