package app.productlist

import app.actions.AnalyticsData2
import app.actions.TrackingAction
import app.analytics.AskASpecialistEvent
import app.tracking.TrackingContext

class AnalyticsStateCombiner : io.reactivex.functions.BiFunction<Unit, AnalyticsData2, TrackingAction> {


    override fun e(
        param1: Unit,
        param2: AnalyticsData2
    ): TrackingAction {
            // param1 is ignored; only param2's analytics state reaches the event.
            return TrackingAction(AskASpecialistEvent(param2.snowplowAnalyticsState), TrackingContext())
        }
 }
