/*
 * Forwards each PharmacyListItem it is called with into the given navigation subject, so holders
 * can emit events without owning the subject.
 */
package app.familymembers

import pharmacy.autopay.PharmacyListItem
import io.reactivex.subjects.PublishSubject

internal class EventForwarder(
    private val navigationSubject: PublishSubject<PharmacyListItem>,
) : Function1<PharmacyListItem, Unit> {
    override fun invoke(event: PharmacyListItem) {
        navigationSubject.onNext(event)
    }
}
