package app.account

import app.account.validation.AnyLength
import app.account.validation.Valid
import app.account.validation.ValidationResult

/**
 * True for a passed check (AnyLength, or Valid as the phone check gives it); every other result type gives false.
 */
object IsValidResultPredicate : (ValidationResult) -> Boolean {
    override fun invoke(it: ValidationResult): Boolean = it is AnyLength || it == Valid
}
