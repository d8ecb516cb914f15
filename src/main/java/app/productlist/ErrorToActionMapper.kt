package app.productlist

import app.actions.SnowplowActionEvent
import app.analytics.EmptyEvent

/**
 * Map an error to a snowplow action event for the empty action.
 */
object ErrorToActionMapper : (Throwable) -> SnowplowActionEvent {

    /**
     * Every error maps to the same empty event, and the error itself is ignored.
     */
    override operator fun invoke(error: Throwable): SnowplowActionEvent =
        SnowplowActionEvent(
            EmptyEvent.EMPTY
        )

}
