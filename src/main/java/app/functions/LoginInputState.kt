package app.functions

import app.account.validation.Valid
import app.account.validation.ValidationResult
import app.account.validation.InvalidLength
import app.account.validation.InvalidMessage
import app.ui.state.InputFieldState
import io.reactivex.functions.BiFunction
import app.input.CanSubmitCombiner
import app.layout.PaddingCombiner
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class LoginInputState {

    val linkedSubject : PublishSubject<Boolean> = PublishSubject.create()
    val passwordSubject : PublishSubject<String> = PublishSubject.create()
    val attemptCountSubject : PublishSubject<Int> = PublishSubject.create()
    val validationSubject : PublishSubject<ValidationResult> = PublishSubject.create()

    val linkedState: Observable<Boolean> = linkedSubject.distinctUntilChanged().publish().autoConnect(1)
    val attemptCountState: Observable<Int> = attemptCountSubject.distinctUntilChanged().publish().autoConnect(1)
    val passwordState: Observable<String> = passwordSubject.distinctUntilChanged().publish().autoConnect(1)
    val validationState: Observable<ValidationResult> = validationSubject.distinctUntilChanged().publish().autoConnect(1)
    /** The text appearance (a style resource) that the autocomplete field's text takes. */
    val styleSubject : PublishSubject<Int> = PublishSubject.create()
    val styleState: Observable<Int> = styleSubject.distinctUntilChanged()
    /**
     * Combines linked status with the password through CanSubmitCombiner, recomputed whenever
     * either changes.
     */
    val canSubmitState: Observable<Boolean> = Observable.combineLatest<Boolean, String, Boolean>(
        linkedState,passwordState.startWith(""), CanSubmitCombiner()
    )
    /**
     * Recomputed whenever linked status or the password changes, via PaddingCombiner.
     */
    val paddingState: Observable<Int> = Observable.combineLatest<Boolean, String, Int>(
        linkedState.startWith(false),passwordState.startWith(""), PaddingCombiner()
    )
    /**
     * The field's look from its focus and the latest validation result: an invalid value shows as
     * errored, else a focused field as focused, else standby.
     */
    val submitEnabledState = Observable.combineLatest<Boolean, ValidationResult, InputFieldState>(
        linkedState.startWith(false),
        validationState.startWith(Valid),
        BiFunction { focused, validation ->
            when {
                validation is InvalidMessage || validation is InvalidLength -> InputFieldState.InputErrored
                focused -> InputFieldState.InputFocus
                else -> InputFieldState.InputStandby
            }
        }
    ).distinctUntilChanged()
}
