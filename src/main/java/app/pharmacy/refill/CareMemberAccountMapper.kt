package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.autopay.CareNetwork

/**
 * The member's id, first name and last name are copied positionally in that order. Reordering the
 * constructor arguments would swap fields.
 */
class CareMemberAccountMapper(
    private val viewModel: FamilyAccountViewModel
) : (CareNetwork.CareMember) -> DRxAccountType.FamilyMemberAccount {
    override fun invoke(p1: CareNetwork.CareMember): DRxAccountType.FamilyMemberAccount {
        return DRxAccountType.FamilyMemberAccount(
            p1.careMemberId,
            p1.memberFirstName,
            p1.memberLastName
        )
    }
}
