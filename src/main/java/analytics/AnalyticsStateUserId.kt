package analytics

import app.tracking.TrackingState
import prompts.ElevatedSession
import tracking.UserPropertyContract

/** The signed-in user's id (their PCid) as Firebase's user id; nothing goes to Snowplow. */
class AnalyticsStateUserId(userId: UserPropertyContract.UserId) : TrackingState(userId, 1) {
    companion object {
        fun make(session: ElevatedSession): AnalyticsStateUserId =
            AnalyticsStateUserId(UserPropertyContract.UserId(session.pcid.orEmpty()))
    }
}
