/*
 * Maps any Unit event to the ConfirmResult object, for streams that expect a result type.
 */
package app.signin

import account.menu.ConfirmResult

object ResultToConfirmMapper : (Unit) -> ConfirmResult {
    override fun invoke(p1: Unit): ConfirmResult = ConfirmResult
}
