package app.tracking.store

import android.app.Activity
import android.app.Application
import app.bridge.TrackingConfig
import app.tracking.TrackingActions
import app.tracking.TrackingState

/**
 * Where the screens hand their analytics: each tracked action and screen state goes, with the
 * session's context data, to the trackers the app configures.
 */
interface SessionStore {

    fun initialize(app: Application, firebaseAnalytics: TrackingConfig?)

    fun attach(activity: Activity?)

    fun dispatch(actions: TrackingActions, sessionContextData: Map<String, Any?>)

    fun track(params: TrackingState, sessionContextData: Map<String, String>)

    fun release()
}
