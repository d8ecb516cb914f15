package app.actions

import app.tracking.TrackingState

/** The screens' tracking states under the names that their fragments track them by. */
object AnalyticsScreen {
    /** Automatic payments' step two, the card: the payment information page. */
    val AUTO_PAYMENT_STEP_TWO: TrackingState get() = PaymentRowActionZOne.INSTANCE

    /** Adding a card at checkout, its card step: the add-payment-method page. */
    val ADD_GLOBAL_PAYMENT: TrackingState get() = PaymentRowActionSOne.INSTANCE
}
