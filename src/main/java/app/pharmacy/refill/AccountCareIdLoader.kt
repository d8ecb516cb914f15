/*
 * Loads account data for the chosen account type as a Single. Both branches first get a bearer
 * token by running SessionManager.singleBearerToken on the repository's network status, then pass
 * that token to a call built for the account.
 */
package app.pharmacy.refill

import app.pharmacy.CustomerPairSingleMapper
import app.pharmacy.PrescriptionHistoryCall
import app.pharmacy.UserRepository
import app.session.SessionManager
import pharmacy.model.DRxUserStatus
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import io.reactivex.Single

class AccountCareIdLoader(private val repository: UserRepository) : (Pair<DRxAccountType, DRxUserStatus>) -> Single<*> {
    /**
     * Family member accounts load that member's prescription history by familyMemberId and map it
     * with MapResponseToResult. Every other account type uses the second pair element's userId to
     * build the customer pair call, so the first element only decides the branch.
     */
    override fun invoke(pair: Pair<DRxAccountType, DRxUserStatus>)
            = when (val result = pair.first) {
        is DRxAccountType.FamilyMemberAccount -> result.familyMemberId
                .let { familyMemberId ->
                    repository.networkStatus
                            .run(SessionManager::singleBearerToken)
                            .flatMap { bearerToken -> PrescriptionHistoryCall(repository, familyMemberId)(bearerToken) }
                            .map(MapResponseToResult)
                }
        else -> pair
                .second
                .userId
                .let { customerId ->
                    repository.networkStatus
                            .run(SessionManager::singleBearerToken)
                            .flatMap { bearerToken -> CustomerPairSingleMapper(repository, customerId)(bearerToken) }
                }
    }
}
