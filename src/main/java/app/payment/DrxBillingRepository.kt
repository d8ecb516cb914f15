package app.payment

import app.pharmacy.refill.HPPCardDetails
import com.allelin.shoppersdrugmart.pharmacy.repository.network.model.CustomerAddCardRequest
import io.reactivex.Observable

/** Where automatic payments' card, once the payment page has taken it, is added to the pharmacy account. */
interface DrxBillingRepository {
    /** Adds the card of [request] to the signed-in customer: a success, or the failure that refused it. */
    fun addCardObservable(request: CustomerAddCardRequest): Observable<HPPCardDetails>
}
