/*
 * Maps any Unit input to the single PaymentRowActionFive instance, ignoring the input.
 */
package app.productlist

import app.actions.PaymentRowActionFive

object EmptyResultMapper : Function1<Unit, Any> {
    override fun invoke(empty: Unit): Any {
        return PaymentRowActionFive.INSTANCE
    }
}
