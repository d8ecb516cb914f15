/*
 * Formats a contact's phone and fax numbers through the view model's formatter, as a phone-first
 * pair.
 */
package app.pharmacy.refill

import pharmacy.model.PharmacyContact

class PairMapper(private val viewModel: PharmacyContactViewModel) : (PharmacyContact) -> Pair<Any?, Any?> {

    override fun invoke(p1: PharmacyContact): Pair<Any?, Any?> = Pair(
        viewModel.textFormatter(p1.phoneNumber),
        viewModel.textFormatter(p1.faxNumber)
    )
}
