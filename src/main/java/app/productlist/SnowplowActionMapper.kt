/*
 * Ignores the string and always returns a PaymentActionVariantU holding the empty event.
 */
package app.productlist

import app.actions.PaymentActionVariantU
import app.analytics.EmptyEvent

internal object SnowplowActionMapper : (String) -> PaymentActionVariantU {
    override fun invoke(p1: String): PaymentActionVariantU =
        PaymentActionVariantU(EmptyEvent.EMPTY)
}
