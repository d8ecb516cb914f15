/*
 * Exposes validateNotBlank as a function value taking a nullable string and a string.
 */
package app.pharmacy.refill

import app.account.validation.ValidationResult
import support.validateNotBlank

val CheckNotBlankReference: (String?, String) -> ValidationResult = ::validateNotBlank
