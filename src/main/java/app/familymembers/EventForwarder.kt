package app.familymembers

import app.pharmacy.model.EventItem
import io.reactivex.subjects.PublishSubject

internal class EventForwarder(
    private val navigationSubject: PublishSubject<EventItem>,
) : Function1<EventItem, Unit> {
    /**
     * Relays each event into the navigation subject without filtering or mapping.
     */
    override fun invoke(event: EventItem) {
        navigationSubject.onNext(event)
    }
}
