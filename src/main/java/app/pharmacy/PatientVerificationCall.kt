/*
 * Calls deleteCustomerCard with the status's userId and the triple's two strings; no subscribeOn
 * is added here, so scheduling is left to the caller.
 */
package app.pharmacy

import io.reactivex.Single
import pharmacy.model.DRxUserStatus

class PatientVerificationCall(val repository: UserRepository) :
    Function1<Triple<DRxUserStatus, String, String>, Single<*>> {

    override fun invoke(data: Triple<DRxUserStatus, String, String>): Single<*> =
        repository.networkService.deleteCustomerCard(data.first.userId, data.second, data.third)
}
