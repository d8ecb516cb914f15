/*
 * Turns an (auth token, security token) pair into a prescription-history request for the
 * constructor's userId on the repository scheduler, then flat-maps the result through a
 * SwitchFunction wrapping a PatientNotFoundCallAction built from the same tokens.
 */
package app.pharmacy

import app.functions.SwitchFunction

class CustomerPairSingleMapper(
    val repository: UserRepository,
    val userId: String
) : Function1<Pair<String, String>, Any> {

    override fun invoke(pair: Pair<String, String>): Any {
        val (authToken, securityToken) = pair
        val single = repository.networkService.getPrescriptionHistory(userId, authToken, securityToken)
            .subscribeOn(repository.repoScheduler)
        val patientNotFoundCallAction = PatientNotFoundCallAction(repository, authToken, securityToken)
        return single.flatMap(SwitchFunction(patientNotFoundCallAction, 23))
    }
}
