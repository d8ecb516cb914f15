package app.pharmacy.refill

import app.model.Result
import pharmacy.model.ServiceFailure

/** Passes the saves that the pharmacy refused while a payment is pending (ServiceFailure.Unknown). */
object ErrorStateFilter : (Result<*>) -> Boolean {
    override fun invoke(result: Result<*>): Boolean =
        result is Result.Failure && result.errorType is ServiceFailure.Unknown
}
