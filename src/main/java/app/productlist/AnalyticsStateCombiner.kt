/*
 * Pairs a Unit trigger with the current TrackingState and emits a TrackingAction carrying an
 * AskASpecialistEvent built from its snowplowAnalyticsState, plus a new TrackingContext.
 */
package app.productlist

import app.tracking.TrackingState
import app.actions.TrackingAction
import app.analytics.AskASpecialistEvent
import app.tracking.TrackingContext

class AnalyticsStateCombiner : io.reactivex.functions.BiFunction<Unit, TrackingState, TrackingAction> {


    override fun apply(
        param1: Unit,
        param2: TrackingState
    ): TrackingAction {
            return TrackingAction(AskASpecialistEvent(param2.snowplowAnalyticsState), TrackingContext())
        }
 }
