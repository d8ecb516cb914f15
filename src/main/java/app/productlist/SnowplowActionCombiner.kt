/*
 * Ignores both the trigger and the tracking state, and always produces a tracking action that
 * carries the empty event.
 */
package app.productlist

import app.tracking.TrackingActions as SnowplowActionData
import app.tracking.TrackingState as AnalyticsData
import app.analytics.EmptyEvent
import io.reactivex.functions.BiFunction

class SnowplowActionCombiner<T1, T2, R> : BiFunction<Unit, AnalyticsData, SnowplowActionData> {
    override fun apply(t1: Unit, t2: AnalyticsData) = SnowplowActionData(snowplowAction = EmptyEvent.EMPTY)
}
