/*
 * Takes a pair of pharmacy store and user status and fetches the customer for the status's userId.
 * It then flat-maps that response through a ResponseToResult built with the store, and returns the
 * resulting Single.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.ui.model.RequestRefillSteps
import customer.getCustomer
import io.reactivex.Single
import pharmacy.model.DRxUserStatus

class RefillStoreSingleMapper(
    private val repository: UserRepository
) : Function1<Pair<RequestRefillSteps.PharmacyStore, DRxUserStatus>, Single<*>> {
    override fun invoke(input: Pair<RequestRefillSteps.PharmacyStore, DRxUserStatus>): Single<*> {
        return repository.api.getCustomer(input.second.userId).flatMap(
            ResponseToResult(input.first)
        )
    }
}
