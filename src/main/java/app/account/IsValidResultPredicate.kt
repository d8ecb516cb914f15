package app.account

import app.account.validation.AnyLength
import app.account.validation.ValidationResult

/**
 * True only for an AnyLength instance; every other result type gives false.
 */
object IsValidResultPredicate : (ValidationResult) -> Boolean {
    override fun invoke(it: ValidationResult): Boolean = it is AnyLength
}
