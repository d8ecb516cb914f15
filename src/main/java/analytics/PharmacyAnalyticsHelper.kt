package analytics

import app.actions.PaymentRowActionXOne
import app.tracking.TrackingActions
import app.tracking.TrackingState
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxBillingInfo

/** The pharmacy screens' analytics, by flow. */
object PharmacyAnalyticsHelper {
    /** Automatic payments' billing step. */
    object AutoPayBillingEvents {
        /** The billing information screen, tracked on each visit. */
        val StepOne: TrackingState get() = PaymentRowActionXOne()

        /** The billing information given on continue. */
        class StepOneComplete(val billingInfo: DRxBillingInfo) : TrackingActions()
    }
}
