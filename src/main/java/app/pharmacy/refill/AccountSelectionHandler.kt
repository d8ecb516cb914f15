package app.pharmacy.refill

import app.di5.Option
import app.model.Result
import io.reactivex.Observable
import pharmacy.autopay.PharmacyAutoPayStepThreeAccount

/**
 * Saves the tapped account's payment preference as the opposite of its tick, then the user is
 * fetched again; an empty option saves nothing.
 */
internal class AccountSelectionHandler(
    private val viewModel: PharmacyAutopayAccountsViewModel,
) : (Option<PharmacyAutoPayStepThreeAccount>) -> Observable<Result<Unit>>? {
    override fun invoke(account: Option<PharmacyAutoPayStepThreeAccount>): Observable<Result<Unit>>? =
        account.getOrNull()?.let { viewModel.paymentRepository.setPaymentPreference(it.id, !it.isSelected) }
}
