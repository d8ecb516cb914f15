/*
 * Given a user, starts a patient call for that user's id each time the repository's network status
 * yields a bearer token.
 */
package address

import account.menu.DrxUser
import app.bag.mapping.MultiTypeMapper
import pharmacy.PatientCall
import session.observeBearerToken

class PrescriptionFetchAction(private val owner: PrescriptionOwner) : (DrxUser) -> Any {
    override fun invoke(input: DrxUser): Any {
        return owner.repository.networkStatus.observeBearerToken().flatMapSingle(
            PatientCall(owner.repository, input.userId)
                .let { MultiTypeMapper(it, 19) }
        )

    }
}
