package app.pharmacy

import app.model.Result

object ThrowableToFailure : Function1<Throwable, Any?> {

        /**
         * Used with onErrorReturn so stream errors arrive as Result.Failure values.
         */
        override fun invoke(throwable: Throwable): Any {
            return Result.Failure(throwable)
        }
    }
