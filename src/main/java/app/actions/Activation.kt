package app.actions

import app.analytics.ScreenEventBase
import app.tracking.TrackingState

/** The first-run states that the app hands its trackers. */
sealed class Activation(title: String) : TrackingState(
    object : ScreenEventBase(null) {
        override fun getTitle() = title
        override fun getSubtitle() = "onboarding"
    },
    null,
    2
) {
    /** The onboarding pager is shown. */
    object Onboarding : Activation("onboarding")
}
