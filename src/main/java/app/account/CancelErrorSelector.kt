package app.account

import app.model.Result

/** The error of a cancel that failed, null for one that succeeded. */
object CancelErrorSelector : (Any?) -> Throwable? {
    override fun invoke(result: Any?): Throwable? = (result as? Result.Failure)?.errorType
}
