/*
 * Pulls the errorType out of a failed Result as an Option; any non-failure result hands toOptional
 * a null.
 */
package app.pharmacy.refill

import app.di5.Option
import app.mapping.toOptional
import app.model.Result
import kotlin.jvm.internal.Lambda

object ExtractErrorCause : Lambda<Option<*>>(1), (Result<*>) -> Option<*> {
    override fun invoke(it: Result<*>): Option<*> {
        return (it as? Result.Failure)?.errorType.toOptional()
    }
}
