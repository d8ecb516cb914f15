package app.pharmacy.refill

import app.model.Result
import pharmacy.model.ServiceFailure

/** Passes the saves that failed for another reason than a payment still pending. */
object SaveEnabledFilter : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean =
        result is Result.Failure && result.errorType !is ServiceFailure.Unknown
}
