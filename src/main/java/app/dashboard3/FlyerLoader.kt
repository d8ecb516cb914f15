/*
 * Forwards each flyer click to the view model's analytics tracker.
 */
package app.dashboard3

import app.webview.ActionType

class FlyerLoader(
    val model: DashboardViewModel,
) : Function1<Unit, Any?> {
    override fun invoke(unit: Unit): Any? = model.analyticsTracker.track(ActionType.FLYER)
}
