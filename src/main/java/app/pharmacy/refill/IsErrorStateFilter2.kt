/*
 * Predicate on Result that is true only for Result.Success. Every other subtype yields false.
 */
package app.pharmacy.refill

import app.model.Result

private val IsErrorStateFilter2 =
    { result: Result<*> -> result is Result.Success<*> }
