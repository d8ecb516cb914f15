/*
 * Chooses the repository lookup for an account: a main account loads the customer by the status's
 * user id, and a family-member account loads the care member by the type's own id.
 */
package app.pharmacy.refill

import app.pharmacy.UserRepository
import app.errors.IllegalStateFailure
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.model.DRxUserStatus

/**
 * Maps a Pair<DRxUserStatus, DRxAccountType> to the fetch of the matching account.
 */
class AccountFetchMapper(private val repository: UserRepository) :
    (Pair<DRxUserStatus, DRxAccountType>) -> Any {

    override fun invoke(pair: Pair<DRxUserStatus, DRxAccountType>): Any {
        val (drxUserStatus, drxAccountType) = pair

        // Any other account type throws IllegalStateFailure instead of returning a value.
        return when (drxAccountType) {
            is DRxAccountType.MainAccount ->
                repository.getCustomer(drxUserStatus.userId)
            is DRxAccountType.FamilyMemberAccount ->
                repository.getCareMember(drxAccountType.familyMemberId)
            else -> throw IllegalStateFailure()
        }
    }
}
