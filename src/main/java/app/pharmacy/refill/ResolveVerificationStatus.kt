/*
 * Loads the account record behind a DRx user from the owner's refill repository: a family member
 * account reads the care member by its familyMemberId, and any other account type reads the
 * customer by the user's userId.
 */
package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.model.DRxUserStatus

internal class ResolveVerificationStatus(private val owner: RefillViewModel) : (Pair<DRxUserStatus, DRxAccountType>) -> Any {
    override fun invoke(pair: Pair<DRxUserStatus, DRxAccountType>): Any {
        val user = pair.first
        val accountType = pair.second
        val isFamilyMember = accountType is DRxAccountType.FamilyMemberAccount
        return owner.refillRepository.let { userRepository ->
            if (isFamilyMember) {
                userRepository.getCareMember((accountType as DRxAccountType.FamilyMemberAccount).familyMemberId)
            } else {
                userRepository.getCustomer(user.userId)
            }
        }
    }
}
