package app.pharmacy

import app.model.Result

/**
 * Wraps any throwable as a Failure without altering it.
 */
object ThrowableToFailureResult : (Throwable) -> Result<Nothing> {
  override fun invoke(throwable: Throwable): Result<Nothing> =
    Result.Failure(throwable)
}
