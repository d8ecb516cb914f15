package app.pharmacy.refill

import analytics.EmptyScreen
import app.actions.SelectPickUpDateState
import app.analytics.SelectPickUpDateScreen
import kotlin.jvm.internal.Lambda

object CreatePickUpSlotsState : Lambda<Any>(1), (Pair<*, *>) -> Any {
    override fun invoke(pickUpSlots: Pair<*, *>): Any {
        // Ignores the pair entirely; each call builds identical state with EmptyScreen as parent.
        return SelectPickUpDateState(
            selectPickUpDateScreen = SelectPickUpDateScreen,
            parentScreenId = EmptyScreen,
        )
    }
}
