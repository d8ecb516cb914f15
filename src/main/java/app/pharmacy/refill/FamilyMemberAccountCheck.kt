package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FamilyMemberAccountCheck : Function1<DRxAccountType, Boolean> {
    /**
     * True only for family member accounts; any other account type gives false.
     */
    override fun invoke(type: DRxAccountType) = type is DRxAccountType.FamilyMemberAccount
}
