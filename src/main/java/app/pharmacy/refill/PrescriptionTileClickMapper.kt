/*
 * Maps a tile click to an analytics action: a named prescription-tile-click event for the
 * prescription list screen, paired with a PrescriptionTileClickEvent. The click id is never read.
 */
package app.pharmacy.refill

import analytics.PrescriptionTileClickEvent
import app.actions.AnalyticsScreens
import app.actions.PaymentActionVariantZero
import app.analytics.NamedEvent

object PrescriptionTileClickMapper : (String) -> Any {
    override fun invoke(tileClickId: String) =
        PaymentActionVariantZero(
            actionBlob = NamedEvent(
                AnalyticsScreens.prescriptionList.snowplowScreenState,
                "prescription-tile-click"
            ),
            event = PrescriptionTileClickEvent()
        )
}
