package app.pharmacy.refill

import app.errors.IllegalStateFailure
import com.allelin.shoppersdrugmart.pharmacy.repository.model.DRxAccountType
import pharmacy.autopay.PharmacyListItem.AccountItem

internal object AccountItemTypeMapper : (AccountItem) -> DRxAccountType {
    /**
     * Any AccountItem other than these two subtypes throws IllegalStateFailure.
     */
    override fun invoke(item: AccountItem): DRxAccountType = when (item) {
        is AccountItem.MainAccount -> DRxAccountType.MainAccount
        is AccountItem.CaredPersonAccount -> {
            val firstName: String = item.firstName
            val lastName: String = item.lastName
            val careMemberId: String = item.careMemberId
            // The names and careMemberId pass through as they are.
            DRxAccountType.FamilyMemberAccount(careMemberId, firstName, lastName)
        }
        else -> throw IllegalStateFailure()
    }
}
