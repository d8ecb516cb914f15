/*
 * Stand-in for the Snowplow Android tracker, the analytics back end behind the app's TrackingBridge
 * (analytics2.AnalyticsTracker drives it through the SDK's obfuscated internals, and no registry here
 * serves it). It sends nothing: initialize starts one local session, whose ids the bridge hands out.
 */
package analytics2

import android.app.Activity
import android.app.Application
import app.bridge.TrackingBridge
import app.bridge.TrackingConfig
import app.model.payload.EventType
import app.model.payload.Payload
import java.util.UUID

class SnowplowTrackerStandIn : TrackingBridge {
    private var userId: String? = null
    private var sessionId: String? = null

    /** The session's user id (the visitor id), or "anonymous" while no session runs. */
    override fun getName(): String = userId ?: "anonymous"

    override fun initialize(app: Application, initConfig: TrackingConfig?) {
        userId = UUID.randomUUID().toString()
        sessionId = UUID.randomUUID().toString()
    }

    override fun attach(activity: Activity?) {}

    override fun dispatch(type: EventType, properties: Map<String, *>) {}

    override fun track(payload: Payload, properties: Map<String, String>) {}

    /** With no running session, a new random id on each call, as the tracker answers. */
    override fun getSessionId(): String = sessionId ?: UUID.randomUUID().toString()
}
