/*
 * Fans every SessionStore call out to three trackers, always in the same order: primary,
 * secondary, then tertiary. All three get the same context map, while TrackingActions and
 * TrackingState hold a separate field for each tracker. No call catches exceptions, so a throw
 * from an earlier tracker keeps the later ones from running.
 */
package app.modules

import android.app.Activity
import android.app.Application
import analytics3.AnalyticsTracker
import app.bridge.TrackingBridge
import app.bridge.TrackingConfig
import app.tracking.store.SessionStore
import app.tracking.TrackingActions
import app.tracking.TrackingState
import telemetry.TelemetryHook

class CompositeTracker(
    private val primaryTracker: TrackingBridge,
    private val secondaryTracker: TelemetryHook,
    private val tertiaryTracker: AnalyticsTracker,
) : SessionStore {

    override fun attach(activity: Activity?) {
        primaryTracker.attach(activity)
        secondaryTracker.attach(activity)
        tertiaryTracker.init(activity)
    }

    /**
     * The TrackingConfig goes only to the primary tracker; the other two receive just the
     * Application.
     */
    override fun initialize(app: Application, firebaseAnalytics: TrackingConfig?) {
        primaryTracker.initialize(app, firebaseAnalytics)
        secondaryTracker.initialize(app)
        tertiaryTracker.initApplication(app)
    }

    override fun dispatch(actions: TrackingActions, sessionContextData: Map<String, Any?>) {
        primaryTracker.dispatch(actions.snowplowAction, sessionContextData)
        secondaryTracker.logEvent(actions.firebaseAction, sessionContextData)
        tertiaryTracker.trackScreen(actions.facebookAction, sessionContextData)
    }

    /**
     * Unlike dispatch, the context map here holds only String values.
     */
    override fun track(params: TrackingState, sessionContextData: Map<String, String>) {
        primaryTracker.track(params.snowplowState, sessionContextData)
        secondaryTracker.logEventWithParams(params.firebaseState, sessionContextData)
        tertiaryTracker.trackEvent(params.facebookState, sessionContextData)
    }

    override fun release() {
        primaryTracker.release()
        secondaryTracker.release()
        tertiaryTracker.release()
    }
}
