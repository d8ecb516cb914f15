/*
 * Wraps any Throwable in Result.Failure, typed Any? for generic mapping.
 */
package app.pharmacy

import app.model.Result

object WrapThrowableAsFailure : Function1<Throwable, Any?> {

        override fun invoke(throwable: Throwable): Any? {
            return Result.Failure(throwable)
        }
    }
