package app.actions

import app.model.payload.Payload
import app.tracking.TrackingState
import tracking.UserPropertyContract

/** A screen's tracking state: its Snowplow screen event and its Firebase screen view. */
class AnalyticsScreenAction(
    snowplowScreen: Payload.Screen,
    firebaseScreen: UserPropertyContract.ScreenView
) : TrackingState(snowplowScreen, firebaseScreen)
