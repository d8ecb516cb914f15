/*
 * Maps any Unit event to the ContinueResult object, for streams that expect a result type.
 */
package app.signin

import account.menu.ContinueResult

object ResultToContinueMapper : (Unit) -> ContinueResult {
    override fun invoke(p1: Unit): ContinueResult = ContinueResult
}
