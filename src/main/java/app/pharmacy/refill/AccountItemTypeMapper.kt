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
            // The names and careMemberId pass through as they are.
            DRxAccountType.FamilyMemberAccount(item.careMemberId, item.firstName, item.lastName)
        }
        else -> throw IllegalStateFailure()
    }
}
