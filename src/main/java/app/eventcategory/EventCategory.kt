package app.eventcategory

/** The category that a tracked event is filed under. */
enum class EventCategory {
    Purchase,
}
