/*
 * Declares a Koin module of singletons that assembles the analytics graph: the mappers and the
 * three trackers are each built once, on first request, and CompositeTracker is bound as the
 * SessionStore that wraps them. Each get() resolves a dependency by its expected type, so
 * requesting SessionStore first creates the trackers it needs.
 */
package app.modules

import analytics2.AnalyticsParams
import analytics2.SnowplowTrackerStandIn
import analytics3.AnalyticsTracker as EventTracker
import app.analytics.bridge.AnalyticsBridge
import app.analytics.bridge.ActionBundleMapper as ArgMapper
import app.analytics.firebase.ActionBundleMapper
import app.analytics.firebase.FirebaseAnalyticsTracker
import app.bridge.TrackingBridge
import app.tracking.store.SessionStore
import org.koin.core.module.Module
import org.koin.dsl.module
import telemetry.TelemetryHook

object ModuleHolder {
    val module: Module = module {
        single<MapToBundleMapper> {
            MapToBundleMapper()
        }
        single<AnalyticsParams> {
            AnalyticsParams
        }
        single<TrackingBridge> {
            SnowplowTrackerStandIn()
        }
        single<ActionBundleMapper> {
            ActionBundleMapper(
                get(),
            )
        }
        single<TelemetryHook> {
            FirebaseAnalyticsTracker(
                firebaseAnalytics = get(),
                get(),
            )
        }
        single<ArgMapper> {
            ArgMapper(
                get(),
            )
        }
        single<EventTracker> {
            AnalyticsBridge(
                get(),
            )
        }
        // primaryTracker, secondaryTracker and tertiaryTracker resolve by parameter type to the
        // TrackingBridge, TelemetryHook and EventTracker singletons declared above.
        single<SessionStore> {
            CompositeTracker(
                primaryTracker = get(),
                secondaryTracker = get(),
                tertiaryTracker = get(),
            )
        }
    }
}
