package app.account

import app.account.validation.InvalidMessage
import app.account.validation.ValidationResultType

/**
 * True only for InvalidMessage results; any other result type gives false.
 */
object IsErrorResultPredicate : (ValidationResultType) -> Boolean {
    override fun invoke(result: ValidationResultType): Boolean = result is InvalidMessage
}
