package listitem

import app.di5.EventRelay

/** A row whose showing on screen is reported: at least half of it, and any of it. */
interface TrackableItem {
    val halfVisibleState: EventRelay<Boolean>
    val visibleState: EventRelay<Boolean>
}
