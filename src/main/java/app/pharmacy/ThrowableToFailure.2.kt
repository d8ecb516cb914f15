package app.pharmacy

import app.model.Result

object ThrowableToFailure : Function1<Throwable, Result<*>> {
    /**
     * Wraps any throwable as a Failure so it can be emitted as a value.
     */
    override fun invoke(it: Throwable): Result<*> = Result.Failure(it)
}
