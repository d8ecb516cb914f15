/*
 * Wraps a PublishSubject as a function, so each list item it receives is emitted with onNext.
 */
package app.familymembers

import io.reactivex.subjects.PublishSubject
import pharmacy.autopay.PharmacyListItem

@Suppress("UNCHECKED_CAST")
class EventNextConsumer (private val subject: PublishSubject<PharmacyListItem>): (PharmacyListItem) -> Unit{
    override fun invoke(item: PharmacyListItem) {
        subject.onNext(item)
    }
}
