/*
 * Builds a fixed SelectPickUpDateState for any incoming pair, so the pair's contents never affect
 * which screen or parent screen is set.
 */
package app.pharmacy.refill

import analytics.EmptyScreen
import app.actions.SelectPickUpDateState
import app.analytics.SelectPickUpDateScreen
import kotlin.jvm.internal.Lambda

object CreatePickUpSlotsState : Lambda<SelectPickUpDateState>(1), (Pair<*, *>) -> SelectPickUpDateState {
    override fun invoke(pickUpSlots: Pair<*, *>): SelectPickUpDateState {
        // Both arguments are singletons, but each call still constructs a new state object.
        return SelectPickUpDateState(
            selectPickUpDateScreen = SelectPickUpDateScreen.INSTANCE,
            parentScreenId = EmptyScreen.INSTANCE,
        )
    }
}
