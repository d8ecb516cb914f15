/*
 * Sends tracking events and user-property updates to Firebase Analytics. attach and release track
 * the current activity, which setting the screen name needs. logEvent sends standard events and
 * named event views; logEventWithParams sets the screen, the user id or a user property, or logs a
 * screen view as an event. Parameter bundles come from ActionBundleMapper.
 */
package app.analytics.firebase

import android.app.Activity
import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import telemetry.TelemetryHook
import tracking.TrackingEvent
import tracking.UserPropertyContract

class FirebaseAnalyticsTracker(
    private val firebaseAnalytics: FirebaseAnalytics,
    private val bundleMapper: ActionBundleMapper
) : TelemetryHook {

    /**
     * Null before attach and after release, and screen names are not set while it is null.
     */
    private var currentActivity: Activity? = null

    override fun initialize(app: Application) {
    }

    override fun attach(activity: Activity) {
        currentActivity = activity
    }

    override fun release() {
        currentActivity = null
    }

    override fun logEvent(action: TrackingEvent, sessionContextData: Map<String, *>) {
        when (action) {
            TrackingEvent.Ignored -> {}
            is TrackingEvent.Standard -> {
                // The mapper returns null for standard events, so they are logged without
                // parameters.
                val bundle = bundleMapper.toBundle(action)
                firebaseAnalytics.logEvent(action.eventName, bundle)
            }
            is TrackingEvent.EventView -> {
                // Event views with no event name are dropped and nothing is logged.
                val eventName = action.getEventName() ?: return
                val bundle = bundleMapper.toBundle(action)
                firebaseAnalytics.logEvent(eventName, bundle)
            }
        }
    }

    override fun logEventWithParams(state: UserPropertyContract, sessionContextData: Map<String, String>) {
        when {
            state == UserPropertyContract.None -> { /* no-op */ }
            state is UserPropertyContract.ScreenView -> {
                // Runs only when both a screen name and an attached activity exist, and passes no
                // screen class override.
                state.screenName()?.let { name ->
                    currentActivity?.let { activity ->
                        firebaseAnalytics.setCurrentScreen(activity, name, null)
                    }
                }
                // This runs independently of the screen call above, so one screen view can both
                // set the current screen and be logged as an event.
                state.getEventName()?.let { name ->
                    val bundle = bundleMapper.toBundle(state)
                    firebaseAnalytics.logEvent(name, bundle)
                }
            }
            state is UserPropertyContract.UserId -> {
                firebaseAnalytics.setUserId(state.userId)
            }
            state is UserPropertyContract.UserProperty -> {
                firebaseAnalytics.setUserProperty(state.key, state.value)
            }
        }
    }
}
