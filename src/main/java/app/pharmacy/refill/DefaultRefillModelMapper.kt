/*
 * Maps any refill confirmation to one fixed tracking event: the prescription pick-up submit page
 * with an empty action, ignoring the confirmation data.
 */
package app.pharmacy.refill

import analytics.EmptyScreen
import app.analytics.PageFields
import app.tracking.TrackingEvent
import com.allelin.shoppersdrugmart.pharmacy.ui.model.RefillConfirmationData

object DefaultRefillModelMapper : (RefillConfirmationData) -> TrackingEvent {
    override fun invoke(p1: RefillConfirmationData): TrackingEvent {
        return TrackingEvent(
            pageFields = PageFields.PrescriptionPickUpSubmitPage,
            actionData = EmptyScreen
        )
    }
}
