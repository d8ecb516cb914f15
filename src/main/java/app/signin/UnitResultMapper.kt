/*
 * Maps any Unit event to the UnitResult object, for streams that expect a result type.
 */
package app.signin

import account.menu.UnitResult

object UnitResultMapper : (Unit) -> UnitResult {
    override fun invoke(p1: Unit): UnitResult = UnitResult
}
