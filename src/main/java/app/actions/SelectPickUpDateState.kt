package app.actions

import app.model.payload.Payload
import app.tracking.TrackingState
import tracking.UserPropertyContract

/** The refill's pick-up step, shown once the pharmacy has offered its pick-up days. */
class SelectPickUpDateState(selectPickUpDateScreen: Payload.Screen, parentScreenId: UserPropertyContract) :
    TrackingState(selectPickUpDateScreen, parentScreenId, 0)
