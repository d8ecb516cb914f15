/*
 * Maps any Unit event to the CancelResult object, for streams that expect a result type.
 */
package app.signin

import account.menu.CancelResult

object ResultToCancelMapper : (Unit) -> CancelResult {
    override fun invoke(p1: Unit): CancelResult = CancelResult
}
