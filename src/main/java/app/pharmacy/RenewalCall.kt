/*
 * Requests the care-member prescription dashboard for the constructor userId and renew flag, then
 * passes that Single, the triple's first two strings and the analytics user agent to
 * UserRepository.createPatientWithStore.
 */
package app.pharmacy

import io.reactivex.Single

class RenewalCall(
    val repository: UserRepository,
    val userId: String,
    val renew: Boolean,
) : Function1<Triple<String, String, Boolean>, Single<*>> {

    override fun invoke(data: Triple<String, String, Boolean>): Single<*> =
        UserRepository.createPatientWithStore(
            repository,
            repository.networkService
                .getCareMemberPrescriptionDashboard(userId, data.first, data.second, renew, if (data.third) "2.0" else null)
                .subscribeOn(repository.repoScheduler),
            data.first,
            data.second,
            repository.analytics.getUserAgent(),
        )
}
