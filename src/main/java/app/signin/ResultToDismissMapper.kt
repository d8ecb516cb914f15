/*
 * Maps any Unit event to the DismissResult object, for streams that expect a result type.
 */
package app.signin

import account.menu.DismissResult

object ResultToDismissMapper : (Unit) -> DismissResult {
    override fun invoke(p1: Unit): DismissResult = DismissResult
}
