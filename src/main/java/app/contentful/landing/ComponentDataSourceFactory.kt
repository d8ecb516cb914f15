/*
 * Builds a payment row action from one string, used both as the dynamic landing state and as the
 * campaign tracking id.
 */
package app.contentful.landing

import app.actions.PaymentRowActionTwo
import app.analytics.DynamicLandingState
import analytics.CampaignTrackingId

object ComponentDataSourceFactory : (String) -> PaymentRowActionTwo {
    override fun invoke(p1: String): PaymentRowActionTwo {
        return PaymentRowActionTwo(
            DynamicLandingState(p1),
            CampaignTrackingId(p1),
            4
        )
    }
}
