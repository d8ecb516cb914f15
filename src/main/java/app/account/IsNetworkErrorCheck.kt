/*
 * True only for a Result.Failure whose errorType is a ReasonException; any other result casts to
 * null and gives false.
 */
package app.account

import app.exceptions.ReasonException
import app.model.Result

object IsNetworkErrorCheck : (Result<*>) -> Boolean {
  override fun invoke(result: Result<*>): Boolean {
    val failure = result as? Result.Failure

    return (failure?.errorType is ReasonException)
  }
}
