package app.pharmacy.refill

import app.di5.Option
import app.model.Result
import io.reactivex.Observable
import pharmacy.autopay.PharmacyAutoPayStepThreeAccount

/**
 * Returns the payment preference update for the family member, or `null`
 * when the option is empty.
 */
class PaymentPreferenceFetcher(
    private val service: AutopayViewModel,
) : (Option<PharmacyAutoPayStepThreeAccount>) -> Observable<Boolean>? {

    /**
     * Sends the inverse of isSelected, so the patch flips the current selection. An empty option
     * returns null, not an empty Observable.
     */
    override fun invoke(
        familyMember: Option<PharmacyAutoPayStepThreeAccount>,
    ): Observable<Boolean>? = familyMember.getOrNull()?.let { frontRowItem ->
        service.storeRepository.patchBoolean(
            id = frontRowItem.id,
            path = "/paymentPreference",
            value = !frontRowItem.isSelected,
        ).map { it is Result.Success<*> }
    }
}
