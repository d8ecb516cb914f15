package extensions

import app.account.validation.ValidationResult
import io.reactivex.Observable

/**
 * Checks the latest input each time trigger fires: the pair's function gets the input and the
 * pair's error message, and its result is emitted. Nothing is emitted before the first trigger.
 */
fun validateOnTrigger(
    trigger: Observable<Unit>,
    input: Observable<String>,
    validation: Pair<(String?, String) -> ValidationResult, String>
): Observable<ValidationResult> =
    trigger.withLatestFrom(input) { _, text -> validation.first(text, validation.second) }
