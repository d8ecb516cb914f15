package app.account

import app.account.validation.AnyLength
import app.account.validation.ValidationResultType

/**
 * True only for an AnyLength instance; every other result type gives false.
 */
object IsValidResultPredicate : (ValidationResultType) -> Boolean {
    override fun invoke(it: ValidationResultType): Boolean = it is AnyLength
}
