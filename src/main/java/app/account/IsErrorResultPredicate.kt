/*
 * True only for an InvalidMessage validation result; any other result type gives false.
 */
package app.account

import app.account.validation.InvalidMessage
import app.account.validation.ValidationResult

object IsErrorResultPredicate : (ValidationResult) -> Boolean {
    override fun invoke(result: ValidationResult): Boolean = result is InvalidMessage
}
