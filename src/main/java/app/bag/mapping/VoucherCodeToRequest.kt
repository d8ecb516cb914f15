/*
 * Wraps a voucher code in a TrackEventAction whose ApplyVoucherEvent map holds the code and a
 * fixed status of valid. The code itself is never checked, so every input is reported as valid.
 */
package app.bag.mapping

import app.actions.TrackEventAction
import app.analytics.ApplyVoucherEvent

internal object VoucherCodeToRequest : (String) -> Any {
    override fun invoke(p1: String): Any {
        return TrackEventAction(
            ApplyVoucherEvent(
                mapOf(
                    "code" to p1,
                    "status" to "valid",
                ),
            ),
        )
    }
}
