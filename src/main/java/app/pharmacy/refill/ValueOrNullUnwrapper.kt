/*
 * Gives toOptional the data of a Result.Success, or null for any other Result.
 */
package app.pharmacy.refill

import app.mapping.NullableHelpers
import app.model.Result

object ValueOrNullUnwrapper : Function1<Result<*>, Any?> {
  override fun invoke(p1: Result<*>): Any? = NullableHelpers.toOptional((p1 as? Result.Success<*>)?.data)
}
