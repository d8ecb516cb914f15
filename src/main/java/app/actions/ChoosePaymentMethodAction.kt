package app.actions

import app.tracking.TrackingState

/** The checkout's payment methods screen view, which the payment method screen posts on each resume. */
val ChoosePaymentMethodAction: TrackingState = PaymentMethodsTracking.INSTANCE
