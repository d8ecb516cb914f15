/*
 * Turns each Unit emission into the single PaymentRowAction value.
 */
package app.productlist

import actions.PaymentRowAction

internal data object EmptyUnitMapper : Function1<Unit, PaymentRowAction> {
    override fun invoke(it: Unit): PaymentRowAction =
        PaymentRowAction
}
