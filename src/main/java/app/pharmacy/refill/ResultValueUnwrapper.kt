/*
 * Passes a Result.Success's data to NullableHelpers.toOptional; any other Result passes null.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers
import app.model.Result

object ResultValueUnwrapper : Function1<Result<*>, Any?> {
  override fun invoke(p1: Result<*>): Any? =
    NullableHelpers.toOptional((p1 as? Result.Success<*>)?.data)
}
