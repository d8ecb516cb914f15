/*
 * Accepts only failures whose error type isn't a ReasonException; every other result returns
 * false.
 */
package app.account

import app.exceptions.ReasonException
import app.model.Result

internal object EmailUpdateErrorFilter :
    (Result<*>) -> Boolean {

  override fun invoke(it: Result<*>): Boolean {
    return when (it) {
      is Result.Failure -> it.errorType !is ReasonException
      else -> false
    }
  }
}
