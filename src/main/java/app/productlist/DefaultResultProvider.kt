/*
 * Ignores its Unit input and always returns the shared PaymentRowActionVOne instance.
 */
package app.productlist

import app.actions.PaymentRowActionVOne

object DefaultResultProvider : (Unit) -> Any {
    override fun invoke(ignored: Unit): Any = PaymentRowActionVOne.INSTANCE
}
