package app.pharmacy

import app.model.Result

object ThrowableToFailure : Function1<Throwable, Result<*>> {

        /**
         * Used with onErrorReturn so stream errors arrive as Result.Failure values.
         * Wraps any throwable as a Failure so it can be emitted as a value.
         */
        override fun invoke(throwable: Throwable): Result<*> {
            return Result.Failure(throwable)
        }
    }
