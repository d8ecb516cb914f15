/*
 * Maps any Unit event to the RetryResult object, for streams that expect a result type.
 */
package app.signin

import account.menu.RetryResult

object ResultToRetryMapper : (Unit) -> RetryResult {
    override fun invoke(p1: Unit): RetryResult = RetryResult
}
