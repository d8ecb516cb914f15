package app.actions

import app.analytics.ScreenEventBase
import app.tracking.TrackingState

/** The screen views of the sign-in and account screens that checkout opens. */
object LoginandAccountScreens {
    val REDEEM_GIFT_CARD: TrackingState = TrackingState(
        object : ScreenEventBase(null) {
            override fun getTitle() = "redeem-gift-card"
            override fun getSubtitle() = "checkout"
        },
        null,
        2
    )
}
