/*
 * Turns a (user status, auth token) pair into the challenge-question request for that status's
 * user id, subscribed on the repository scheduler.
 */
package app.pharmacy

import pharmacy.model.DRxUserStatus

class CustomerIdSingleMapper(val repository: UserRepository) : Function1<Pair<DRxUserStatus, String>, Any> {

    override fun invoke(pair: Pair<DRxUserStatus, String>): Any {
        val (userStatus, authToken) = pair
        return repository.networkService.getChallengeQuestion(userStatus.userId, authToken)
            .subscribeOn(repository.repoScheduler)
    }
}
