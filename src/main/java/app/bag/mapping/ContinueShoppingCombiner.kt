/*
 * Combines a tap signal with the current bag state into a continue-shopping action. The Unit is
 * ignored, and the bag state supplies the Snowplow context for the "my-bag-continue-shopping"
 * click event.
 */
package app.bag.mapping

import app.actions.BagState
import app.actions.ContinueShoppingAction
import app.analytics.ClickEvent
import analytics.ContinueShoppingEvent
import io.reactivex.functions.BiFunction

class ContinueShoppingCombiner : BiFunction<Unit, BagState, ContinueShoppingAction> {

    override fun apply(t1: Unit, t2: BagState): ContinueShoppingAction = ContinueShoppingAction(
        analyticsEvent = ClickEvent(t2.snowplowAnalyticsState, "my-bag-continue-shopping"),
        loaderData = ContinueShoppingEvent(),
    )
}
