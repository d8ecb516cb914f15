/*
 * Pushes each pharmacy contact into the view model's store subject via onNext.
 */
package app.pharmacy.refill

import pharmacy.model.PharmacyContact

class ForwardToSubject(private val viewModel: PharmacyContactViewModel) : Function1<PharmacyContact, Unit> {
    override fun invoke(p1: PharmacyContact) {
        viewModel.storeSubject.onNext(p1)
    }
}
