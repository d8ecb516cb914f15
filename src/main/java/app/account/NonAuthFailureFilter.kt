package app.account

import app.model.Result
import app.exceptions.ReasonException

/**
 * Passes only failures whose error is not a [ReasonException].
 */
class NonAuthFailureFilter : (Result<*>) -> Boolean {
    companion object {
        val instance = NonAuthFailureFilter()
    }

    /**
     * Success results and ReasonException failures both return false.
     */
    override fun invoke(code: Result<*>): Boolean = (code is Result.Failure && code.errorType !is ReasonException)
}
