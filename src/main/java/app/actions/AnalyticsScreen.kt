package app.actions

import app.tracking.TrackingState

/** The screens' tracking states under the names that their fragments track them by. */
object AnalyticsScreen {
    /** Automatic payments' step two, the card: the payment information page. */
    val AUTO_PAYMENT_STEP_TWO: TrackingState get() = PaymentRowActionZOne.INSTANCE
}
