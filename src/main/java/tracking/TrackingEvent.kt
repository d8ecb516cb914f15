package tracking

/**
 * An event handed to the trackers: ignored, a plain named event, or a view that carries its own
 * name and parameters.
 */
sealed interface TrackingEvent {

    object Ignored : TrackingEvent

    class Standard(val eventName: String) : TrackingEvent

    /**
     * Implementations name the event either by [getEventName] or by [eventName]; each defaults to
     * the other.
     */
    interface EventView : TrackingEvent {
        fun getEventName(): String? = eventName()

        fun eventName(): String? = getEventName()

        val data: Map<String, Any>?
    }
}
