package app.actions

import app.analytics.ScreenEventBase
import app.tracking.TrackingState

/** The tracking state that the PCID account details screen hands its sign-in panel. */
object PcidAccountDetailScreen : TrackingState(
    object : ScreenEventBase(null) {
        override fun getTitle() = "pcid-account-details"
        override fun getSubtitle() = "account"
    },
    null,
    2
)
