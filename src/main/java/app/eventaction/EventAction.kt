package app.eventaction

/** The action that a tracked event reports. */
enum class EventAction {
    Purchase,
}
