/*
 * Pushes each clicked BookApptServiceItem into the subject it was built with.
 * BookApptServiceAdapter hands it serviceItemSubject, and listeners read that subject's stream.
 */
package app.familymembers

import com.allelin.shoppersdrugmart.pharmacy.repository.model.BookApptServiceItem
import io.reactivex.subjects.PublishSubject

internal class ServiceItemForwarder(
    private val selectionSubject: PublishSubject<BookApptServiceItem>,
) : Function1<BookApptServiceItem, Unit> {
    override fun invoke(item: BookApptServiceItem) {
        selectionSubject.onNext(item)
    }
}
