package app.pharmacy.refill

import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType

object FamilyMemberFirstNameExtractor :
    (DRxAccountType) -> String {
    override fun invoke(account: DRxAccountType): String {
        // The cast is unchecked, so any other account type throws ClassCastException.
        return (account as DRxAccountType.FamilyMemberAccount).firstName
    }
}
