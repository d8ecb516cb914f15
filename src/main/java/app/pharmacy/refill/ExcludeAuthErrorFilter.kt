package app.pharmacy.refill

import app.model.Result

/**
 * Passes every result that is not a success.
 */

class ExcludeAuthErrorFilter : (Result<*>) -> Boolean {
  override fun invoke(
    it: Result<*>
  ): Boolean {
    // The error kind is never inspected, so every non-Success subtype passes.
    return it !is Result.Success
  }
}
