package snowplow

/** The analytics actions of the find-in-store screen, under the event names that the trackers send. */
enum class SnowplowAction(val eventName: String) {
    GET_CURRENT_LOCATION("get_current_location"),
}
