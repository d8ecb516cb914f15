/*
 * Wraps a voucher code in an action whose apply-voucher analytics event reports that code with
 * status "invalid". The code is passed through unchanged.
 */
package app.bag.mapping

import app.actions.VoucherAction
import app.analytics.ApplyVoucherEvent

internal object InvalidVoucherMapper : (String) -> VoucherAction {
    override fun invoke(p1: String): VoucherAction {
        val voucherCode = p1
        return VoucherAction(
            analyticsEvent = ApplyVoucherEvent(mapOf(
                Pair("code", voucherCode),
                Pair("status", "invalid"))
            )
        )
    }
}
