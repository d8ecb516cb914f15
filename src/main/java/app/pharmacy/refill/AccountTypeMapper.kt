/*
 * Fetches account data for either a family member or the main user, picking the lookup from the
 * account type in the given pair.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.account.AccountUseCase
import pharmacy.model.DRxUserStatus

class AccountTypeMapper(private val accountUseCase: AccountUseCase) :
    Function1<Pair<DRxUserStatus, DRxAccountType>, Any> {
    override operator fun invoke(p1: Pair<DRxUserStatus, DRxAccountType>): Any {
        // Only FamilyMemberAccount uses its own id; every other account type falls back to the
        // user id from the status.
        return when (val accountType = p1.second) {
            is DRxAccountType.FamilyMemberAccount -> {
                accountUseCase.getFamilyMemberAccount(accountType.familyMemberId)
            }
            else -> {
                accountUseCase.getUserAccount(p1.first.userId)
            }
        }
    }
}
