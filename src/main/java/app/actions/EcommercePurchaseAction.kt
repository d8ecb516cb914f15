package app.actions

import app.model.payload.Payload
import app.model2.PriceValue
import app.tracking.TrackingState
import tracking.UserPropertyContract

/** A placed order's purchase: the page's Snowplow screen, its Firebase purchase and the amount paid. */
class EcommercePurchaseAction(
    screen: Payload,
    purchase: UserPropertyContract,
    amount: PriceValue,
) : TrackingState(screen, purchase, amount)
