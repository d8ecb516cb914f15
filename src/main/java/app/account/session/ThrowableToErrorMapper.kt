/*
 * Wraps a thrown error in Result.Failure as a new IllegalStateException that keeps only the
 * original message.
 */
package app.account.session

import app.model.Result
import io.reactivex.functions.Function

class ThrowableToErrorMapper : Function<Any?, Any?> {
  override fun apply(t: Any): Any? = Result.Failure(IllegalStateException((t as Throwable).message))
}
