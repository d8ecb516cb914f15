package address

import app.model.Result
import app.pharmacy.CareMemberVerificationErrorMapper
import app.pharmacy.UserRepository
import app.pharmacy.VerifyFamilyMemberCall
import app.session.SessionManager
import io.reactivex.Observable
import pharmacy.model.VerifyFamilyMemberData

/** The family members of the pharmacy account: a care member's verification by its answers. */
class MemberRepository(private val repository: UserRepository) {

    /** Sends the answers for the care member; a refusal is a failure that tells a retry from the end of the tries. */
    fun verifyFamilyMember(careMemberId: String, data: VerifyFamilyMemberData): Observable<Result<*>> =
        SessionManager.singleBearerToken(repository.networkStatus)
            .flatMap(VerifyFamilyMemberCall(repository, careMemberId, data))
            .map<Result<*>>(CareMemberVerificationErrorMapper())
            .toObservable()
}
