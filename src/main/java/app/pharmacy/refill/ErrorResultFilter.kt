/*
 * Casts a result to Failure, giving null for any other subtype, then hands that to
 * NullableHelpers.toOptional.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers
import app.model.Result

internal object ErrorResultFilter : (Result<*>) -> Any? {
    override fun invoke(it: Result<*>) = NullableHelpers.toOptional(it as? Result.Failure)
}
